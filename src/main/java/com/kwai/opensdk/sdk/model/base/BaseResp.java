package com.kwai.opensdk.sdk.model.base;

import android.os.Bundle;

import com.kwai.opensdk.sdk.constants.KwaiOpenSdkCmdEnum;

/** The open SDK app's reply to a request: error code and message. */
public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String transaction;

    public abstract KwaiOpenSdkCmdEnum getCommand();

    public abstract boolean checkArgs();

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt("kwai_error_code");
        errorMsg = bundle.getString("kwai_error_msg");
        transaction = bundle.getString("kwai_transaction");
    }
}
