/*
 * Video MIME types the picker can offer; each constant carries the string that Matisse puts into
 * the intent's type list.
 */
package com.qiyukf.unicorn.mediaselect;

import java.util.EnumSet;
import java.util.Set;

/** Media types the picker can offer. */
public enum MimeType {
    MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"), MPEG("video/mpeg"), WEBM("video/webm");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /**
     * Returns a new set holding all five video types.
     */
    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, QUICKTIME, THREEGPP, MPEG, WEBM);
    }
}
