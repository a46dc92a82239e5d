/*
 * Checks how NotifyContentProvider turns a sender name and a message into notification text. A
 * text message gives its content, an image gives a bracketed placeholder, and a custom message
 * built with a CustomAttachment gives the attachment's text. Other cases, including a null
 * message, get a generic line. It also checks the ticker built from the sender name, and that no
 * revoke tip is returned for a null message.
 */
package com.qiyukf.uikit.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.model.attachment.CustomAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyContentProviderTest {
    private final NotifyContentProvider provider = new NotifyContentProvider();

    /**
     * Builds a minimal IMMessage that reports only the given type, session type and content, with
     * no attachment and a no-op setStatus. The provider can therefore decide only from these three
     * values.
     */
    private static IMMessage message(MsgTypeEnum type, SessionTypeEnum session, String content) {
        return new IMMessage() {
            public MsgTypeEnum getMsgType() { return type; }

            public String getContent() { return content; }

            public SessionTypeEnum getSessionType() { return session; }

            public MsgAttachment getAttachment() { return null; }

            public void setStatus(MsgStatusEnum status) { }
        };
    }

    @Test
    public void notificationTextFollowsTheMessageType() {
        assertEquals("你好", provider.makeNotifyContent("小明", message(MsgTypeEnum.text, SessionTypeEnum.Ysf, "你好")));
        assertEquals("[图片]", provider.makeNotifyContent("小明", message(MsgTypeEnum.image, SessionTypeEnum.Ysf, null)));
        assertEquals("订单已发货", provider.makeNotifyContent("小明",
                UnicornMessageBuilder.buildCustomMessage("s", new CustomAttachment("订单已发货"))));
        // A custom-type message in a P2P session with no attachment gets the generic line rather
        // than its content "x", unlike the Ysf text message above, which shows its own content.
        assertEquals("你有一条新消息", provider.makeNotifyContent("小明", message(MsgTypeEnum.custom, SessionTypeEnum.P2P, "x")));
        // A null message must not throw, and it gets the same generic line. The ticker for a null
        // message is built from the sender name alone.
        assertEquals("你有一条新消息", provider.makeNotifyContent("小明", null));
        assertEquals("小明发来一条消息", provider.makeTicker("小明", null));
        assertNull(provider.makeRevokeMsgTip("小明", null));
    }
}
