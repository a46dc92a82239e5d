package com.qiyukf.uikit.notification;

import com.qiyukf.nimlib.SdkCore;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attachment.CustomAttachment;

/**
 * Builds notification text from the message type; every string except the fixed fallback is read
 * through SdkCore.getContext().
 */
public final class NotifyContentProvider implements MessageNotifierCustomization {

    @Override
    public final String makeNotifyContent(String nick, IMMessage message) {
        // When SdkCore.getContext() is null no resource string can be read, so a fixed English text is
        // returned.
        if (SdkCore.getContext() == null) {
            return "new message";
        }
        // A null message gets the generic localized "new message" text.
        if (message == null || SdkCore.getContext() == null) {
            return SdkCore.getContext().getString(R.string.ysf_new_message);
        }


        // Text messages show their own content; media, notification and tip messages show a fixed
        // localized label instead.
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return SdkCore.getContext().getString(R.string.ysf_msg_notify_image);
            case audio:
                return SdkCore.getContext().getString(R.string.ysf_msg_notify_audio);
            case video:
                return SdkCore.getContext().getString(R.string.ysf_msg_notify_video);
            case file:
                return SdkCore.getContext().getString(R.string.ysf_msg_notify_file);
            case notification:
                return SdkCore.getContext().getString(R.string.ysf_msg_notify_notification);
            case tip:
                return SdkCore.getContext().getString(R.string.ysf_msg_notify_tip);
            default:
                // Only custom messages in Ysf sessions show their content, and a
                // CustomAttachment supplies its own text; anything else gets the
                // generic text.
                if (message.getSessionType() == SessionTypeEnum.Ysf && message.getMsgType() == MsgTypeEnum.custom) {
                    if (message.getAttachment() instanceof CustomAttachment) {
                        return ((CustomAttachment) message.getAttachment()).getContent();
                    }
                    return message.getContent();
                }
                return SdkCore.getContext().getString(R.string.ysf_new_message);
        }
    }

    @Override
    public final String makeRevokeMsgTip(String nick, IMMessage message) {
        return null;
    }

    @Override
    public final String makeTicker(String nick, IMMessage message) {
        // status_bar_ticker_text is used as a format string, with nick filling its first
        // placeholder.
        return String.format(SdkCore.getNotificationConfig().status_bar_ticker_text, nick);
    }
}
