package com.kwai.opensdk.sdk.model.postshare.plc;

import android.os.Bundle;

/** Custom parameters bound to a post-share request. */
public abstract class AbstractPlcBindInfo {
    public abstract void toBundle(Bundle bundle);
}
