// Stand-in for the Douyin open SDK's authorization model: a sign-in request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    public static class Request {
        public String scope;
    }

    public static class Response {
        public int errorCode;
        public String errorMsg;
        public String authCode;
    }
}
