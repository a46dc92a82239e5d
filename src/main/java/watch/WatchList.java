package watch;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The configuration files to watch for changes. */
public class WatchList {
    private final List<URL> urls = new ArrayList<>();

    public void addUrl(URL url) {
        urls.add(url);
    }
}
