package com.qiyukf.unicorn.common;

import android.Manifest;

/** Permissions of the camera and of the media storage. */
public final class MediaPermissions {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
}
