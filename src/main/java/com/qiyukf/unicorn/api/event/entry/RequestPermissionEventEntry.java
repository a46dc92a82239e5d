package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

/** A permission request event: the scene (1 camera, 4 storage, 8 audio) and the permissions. */
public class RequestPermissionEventEntry {
    public final int scenesType;
    public final List<String> permissionList;

    public RequestPermissionEventEntry(int scenesType, List<String> permissionList) {
        this.scenesType = scenesType;
        this.permissionList = permissionList;
    }
}
