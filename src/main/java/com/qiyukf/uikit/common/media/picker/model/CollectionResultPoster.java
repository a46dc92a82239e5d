package com.qiyukf.uikit.common.media.picker.model;

import android.net.Uri;

/** A picked picture: its file path and content URI. */
public class CollectionResultPoster {
    private final String path;
    private final Uri uri;

    public CollectionResultPoster(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
