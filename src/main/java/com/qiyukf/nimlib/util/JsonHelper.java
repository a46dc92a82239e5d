package com.qiyukf.nimlib.util;

import org.json.JSONArray;

/** JSON parsing that answers null for missing or malformed text. */
public final class JsonHelper {
    public static JSONArray parseArray(String json) {
        try {
            return new JSONArray(json);
        } catch (Exception e) {
            return null;
        }
    }
}
