package com.qiyukf.nimlib.sdk.msg.attachment;

/** The payload of a custom message, sent as JSON. */
public interface MsgAttachment {
    String toJson(boolean send);
}
