package com.qiyukf.nimlib.sdk.msg.constant;

/** Sending states of a message. */
public enum MsgStatusEnum {
    sending, success, fail
}
