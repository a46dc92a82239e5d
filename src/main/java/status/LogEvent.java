package status;

/** A status message with its log level and the object it comes from. */
public abstract class LogEvent {
    public final int level;
    public final String message;
    public final Object source;

    protected LogEvent(int level, String message, Object source) {
        this.level = level;
        this.message = message;
        this.source = source;
    }
}
