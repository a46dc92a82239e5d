// Stand-in for the Douyin open SDK's authorization model: the answer of a sign-in request.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    public static class Response {
        public int errorCode;
        public String authCode;
    }
}
