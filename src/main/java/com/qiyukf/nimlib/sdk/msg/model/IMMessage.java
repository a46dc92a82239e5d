/*
 * Type, text content, session kind and attachment are read-only; setStatus is the single mutator,
 * marking a message as sending, sent or failed.
 */
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A chat message. */
public interface IMMessage {
    MsgTypeEnum getMsgType();

    String getContent();

    SessionTypeEnum getSessionType();

    MsgAttachment getAttachment();

    void setStatus(MsgStatusEnum status);
}
