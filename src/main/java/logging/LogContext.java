package logging;

/** A logging context: the owner of a status channel and of named objects. */
public interface LogContext {
}
