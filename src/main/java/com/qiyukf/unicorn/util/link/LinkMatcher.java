/*
 * Scans a text with the platform's web-URL pattern and collects each match with its start and end
 * offsets, in the order they appear.
 */
package com.qiyukf.unicorn.util.link;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** Finds the web links in a text. */
public final class LinkMatcher {
    public static List<LinkInfo> findLinks(String text) {
        // The result is an empty list when the text has no link.
        List<LinkInfo> links = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(new LinkInfo(matcher.group(), matcher.start(), matcher.end()));
        }
        return links;
    }

    public static class LinkInfo {
        public final String url;
        public final int start;
        /**
         * The end is exclusive, so text.substring(start, end) equals url.
         */
        public final int end;

        LinkInfo(String url, int start, int end) {
            this.url = url;
            this.start = start;
            this.end = end;
        }
    }
}
