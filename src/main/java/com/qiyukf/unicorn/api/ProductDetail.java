/*
 * The Builder fills one instance field by field and build() hands it out; toJson writes the six
 * fields as a JSON object, whatever the send flag says.
 */
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A product card sent into the chat. */
public class ProductDetail implements MsgAttachment {
    private String title;
    private String desc;
    private String picture;
    private String url;
    private String note;
    private int show;

    @Override
    public String toJson(boolean send) {
        try {
            // JSONObject.put drops a key whose value is null, so unset text fields are left out,
            // while show always appears and is 0 when unset.
            return new JSONObject().put("title", title).put("desc", desc).put("picture", picture)
                    .put("url", url).put("note", note).put("show", show).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setUrl(String url) {
            detail.url = url;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        /**
         * Returns the same object the builder keeps changing, so setters called after build still
         * change the built detail.
         */
        public ProductDetail build() {
            return detail;
        }
    }
}
