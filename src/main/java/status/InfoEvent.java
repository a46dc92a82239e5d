/*
 * A log event fixed at Android's INFO level, with message and source.
 */
package status;

import android.util.Log;

/** An information status. */
public class InfoEvent extends LogEvent {
    public InfoEvent(String message, Object source) {
        super(Log.INFO, message, source);
    }
}
