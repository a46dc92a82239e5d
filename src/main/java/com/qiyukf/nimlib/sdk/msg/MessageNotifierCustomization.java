/*
 * Implementations turn a sender's nickname and a message into the notification body, the revoke
 * tip and the ticker text.
 */
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/** Texts of the new-message notification. */
public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);

    String makeRevokeMsgTip(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);
}
