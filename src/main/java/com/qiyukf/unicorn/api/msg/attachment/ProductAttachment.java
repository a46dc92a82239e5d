/*
 * Each setter writes one named key into a single JSONObject, and toJson serialises that object as
 * it stands, so calling a setter again replaces that key's value.
 */
package com.qiyukf.unicorn.api.msg.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** An order or product card of a custom message. */
public class ProductAttachment implements MsgAttachment {
    private final JSONObject fields = new JSONObject();

    private void set(String key, Object value) {
        try {
            // Putting null removes the key, so setting a field to null clears it; any
            // JSONException is ignored.
            fields.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void setOrderID(String v) { set("orderID", v); }

    public void setOrderTime(String v) { set("orderTime", v); }

    public void setOrderSku(String v) { set("orderSku", v); }

    public void setOrderCount(String v) { set("orderCount", v); }

    public void setOrderStatus(String v) { set("orderStatus", v); }

    public void setPicture(String v) { set("picture", v); }

    public void setTitle(String v) { set("title", v); }

    public void setDesc(String v) { set("desc", v); }

    public void setUrl(String v) { set("url", v); }

    public void setPayMoney(String v) { set("payMoney", v); }

    /**
     * The only field stored as a number; every other value is stored as a string.
     */
    public void setShow(int v) { set("show", v); }

    @Override
    public String toJson(boolean send) {
        return fields.toString();
    }
}
