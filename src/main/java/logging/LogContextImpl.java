package logging;

import java.util.HashMap;
import java.util.Map;

import watch.WatchList;

/** Default log context: a status channel and named objects, the configuration watch list among them. */
public class LogContextImpl implements LogContext {
    public LogChannel channel = new LogChannel();
    private final Map<String, Object> objects = new HashMap<>();

    public LogContextImpl() {
        objects.put("CONFIGURATION_WATCH_LIST", new WatchList());
    }

    public Object getObject(String key) {
        return objects.get(key);
    }
}
