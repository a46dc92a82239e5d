/*
 * The single runtime permission asked for before recording audio.
 */
package com.qiyukf.unicorn.g;

import android.Manifest;

/** Permissions of audio recording. */
public final class AudioPermissions {
    public static final String[] audioPermission = {Manifest.permission.RECORD_AUDIO};
}
