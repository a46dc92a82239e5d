package com.kwai.opensdk.sdk.model.base;

import android.os.Bundle;

import com.kwai.opensdk.sdk.constants.KwaiOpenSdkCmdEnum;

/** A request to the open SDK's app: its command and transaction id travel in a Bundle. */
public abstract class BaseReq {
    public String transaction;

    public abstract KwaiOpenSdkCmdEnum getCommand();

    public abstract boolean checkArgs();

    public abstract String getBundleKey();

    public void toBundle(Bundle bundle) {
        bundle.putString("kwai_command", getCommand().name());
        bundle.putString("kwai_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("kwai_transaction");
    }
}
