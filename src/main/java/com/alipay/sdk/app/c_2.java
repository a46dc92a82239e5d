/*
 * Maps payment result codes to a status and its message text.
 */
package com.alipay.sdk.app;

/** Payment result statuses: a() the status code, b() the memo. */
public enum c_2 {
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消");

    private final int code;
    private final String memo;

    c_2(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int a() {
        return code;
    }

    public String b() {
        return memo;
    }

    /**
     * Returns the first status whose code matches, and falls back to FAILED for unknown codes:
     * 6001 gives CANCELED and 9000 gives FAILED.
     */
    public static c_2 b(int code) {
        for (c_2 status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return FAILED;
    }
}
