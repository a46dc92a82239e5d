package com.kwai.opensdk.sdk.model.postshare.plc;

import android.os.Bundle;

/** Reads the bound custom parameters back from a request bundle; null when none were bound. */
public final class PlcBindInfoFactory {
    static final String KEY = "kwai_plc_bind_info";

    public static AbstractPlcBindInfo fromBundle(Bundle bundle) {
        Bundle params = bundle.getBundle(KEY);
        return params == null ? null : new PlcBindInfo(params);
    }

    public static class PlcBindInfo extends AbstractPlcBindInfo {
        public final Bundle params;

        public PlcBindInfo(Bundle params) {
            this.params = params;
        }

        @Override
        public void toBundle(Bundle bundle) {
            bundle.putBundle(KEY, params);
        }
    }
}
