/*
 * Holds the asset list of a share request and copies it into and out of a Bundle under fixed keys.
 * toBundle and fromBundle must keep those keys identical.
 */
package com.kwai.opensdk.sdk.model.postshare;

import android.os.Bundle;

import java.util.ArrayList;

/** The media of a post-share request: local paths or content URIs of the assets. */
public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
    public boolean mUseMediaUri;

    /**
     * A request needs at least one asset, so a null list and an empty list both fail.
     */
    public boolean checkArgs() {
        return mMultiMediaAssets != null && !mMultiMediaAssets.isEmpty();
    }

    public boolean isUseMediaUri() {
        return mUseMediaUri;
    }

    public static class Builder {
        public static Bundle toBundle(PostShareMediaInfo info) {
            Bundle bundle = new Bundle();
            // A null info yields an empty bundle. fromBundle reads that back as a null list and
            // false, which then fails checkArgs.
            if (info != null) {
                bundle.putStringArrayList("kwai_media_assets", info.mMultiMediaAssets);
                bundle.putBoolean("kwai_use_media_uri", info.mUseMediaUri);
            }
            return bundle;
        }

        public static PostShareMediaInfo fromBundle(Bundle bundle) {
            PostShareMediaInfo info = new PostShareMediaInfo();
            info.mMultiMediaAssets = bundle.getStringArrayList("kwai_media_assets");
            info.mUseMediaUri = bundle.getBoolean("kwai_use_media_uri");
            return info;
        }
    }
}
