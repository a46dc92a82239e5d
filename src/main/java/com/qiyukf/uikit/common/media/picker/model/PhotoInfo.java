package com.qiyukf.uikit.common.media.picker.model;

import android.net.Uri;

/** A picked picture: its file path and content URI. */
public class PhotoInfo {
    private final String path;
    private final Uri uri;

    public PhotoInfo(String path, Uri uri) {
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
