package android.support.v4.media;

import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import java.util.List;

/** Factory of permission-request events: b(scenesType, permissions). */
public final class c_2 {
    public static RequestPermissionEventEntry b(int scenesType, List<String> permissions) {
        return new RequestPermissionEventEntry(scenesType, permissions);
    }
}
