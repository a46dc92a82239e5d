/*
 * Lists the kinds of message; messages built by UnicornMessageBuilder report custom.
 */
package com.qiyukf.nimlib.sdk.msg.constant;

/** Message types. */
public enum MsgTypeEnum {
    text, image, audio, video, file, notification, tip, custom
}
