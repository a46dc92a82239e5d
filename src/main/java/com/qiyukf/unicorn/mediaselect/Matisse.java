/*
 * Opens the system content picker filtered to the given media types and turns the picker's result
 * into URIs or file paths. The two start methods build the same intent and differ only in whether
 * a fragment or an activity gets the result under requestCode. The caller later passes the
 * returned Intent to obtainResult or obtainPathResult.
 */
package com.qiyukf.unicorn.mediaselect;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.SdkCore;
import com.qiyukf.unicorn.util.UriPathResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Media selection through the system's document picker, and reading of its result. */
public final class Matisse {
    public static void startSelectMediaFile(Fragment fragment, Set<MimeType> types, int maxCount, int requestCode) {
        fragment.startActivityForResult(intent(types, maxCount), requestCode);
    }

    public static void startSelectMediaFile(Activity activity, Set<MimeType> types, int maxCount, int requestCode) {
        activity.startActivityForResult(intent(types, maxCount), requestCode);
    }

    private static Intent intent(Set<MimeType> types, int maxCount) {
        String[] mimeTypes = new String[types.size()];
        int i = 0;
        for (MimeType type : types) {
            mimeTypes[i++] = type.mimeTypeName;
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multiple pick comes back in ClipData and a single pick in getData. data must not be
        // null, and a result with neither gives an empty list.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            // There is one path per URI, in the same order as the URIs.
            paths.add(UriPathResolver.getPath(SdkCore.getContext(), uri));
        }
        return paths;
    }
}
