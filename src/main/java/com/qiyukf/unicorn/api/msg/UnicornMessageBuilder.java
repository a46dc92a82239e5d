/*
 * Wraps any attachment and a session ID in a CustomMessage whose type and session kind are fixed,
 * whose content is the attachment's JSON, and whose status starts as sending until setStatus
 * changes it.
 */
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/** Builds messages of the customer-service session. */
public final class UnicornMessageBuilder {
    public static IMMessage buildCustomMessage(String sessionId, MsgAttachment attachment) {
        return new CustomMessage(sessionId, attachment);
    }

    public static final class CustomMessage implements IMMessage {
        public final String sessionId;
        public MsgStatusEnum status = MsgStatusEnum.sending;
        private final MsgAttachment attachment;

        /**
         * Package-private, so code outside this package gets instances only through
         * buildCustomMessage.
         */
        CustomMessage(String sessionId, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.attachment = attachment;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return MsgTypeEnum.custom;
        }

        @Override
        public String getContent() {
            // Rebuilt on every call with send set to false; a null attachment gives null content,
            // not an error.
            return attachment == null ? null : attachment.toJson(false);
        }

        @Override
        public SessionTypeEnum getSessionType() {
            // Always Ysf, whatever sessionId holds.
            return SessionTypeEnum.Ysf;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }
    }
}
