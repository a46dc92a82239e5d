/*
 * A message attachment holding one text, serialized as a JSON object with a single "content" key.
 */
package com.qiyukf.unicorn.model.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A custom message attachment that carries its own display text. */
public class CustomAttachment implements MsgAttachment {
    private final String content;

    public CustomAttachment(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("content", content).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
