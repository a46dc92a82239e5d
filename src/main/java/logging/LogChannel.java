package logging;

import android.util.Log;

import status.LogEvent;

/** Status sink of a log context: prints each event to the system log at its level. */
public class LogChannel {
    public void add(LogEvent event) {
        Log.println(event.level, "LogChannel", event.message + " [" + event.source + "]");
    }
}
