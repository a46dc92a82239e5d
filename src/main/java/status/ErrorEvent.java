/*
 * A log event fixed at Android's ERROR level, with message and source.
 */
package status;

import android.util.Log;

/** An error status. */
public class ErrorEvent extends LogEvent {
    public ErrorEvent(String message, Object source) {
        super(Log.ERROR, message, source);
    }
}
