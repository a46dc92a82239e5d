package com.qiyukf.unicorn.service;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.protocol.attach.product.ProductQueryRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the customer-service server link: one session, whose local message history, sent
 * messages and sent product queries are kept in order; a query sent on the open session is
 * acknowledged with code 200. Logging out closes the session: its history goes and a new one opens.
 */
public final class UnicornProductService {
    public static final List<IMMessage> history = new ArrayList<>();
    public static final List<String> sent = new ArrayList<>();
    private static String SESSION_ID = UUID.randomUUID().toString();

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static synchronized void logout() {
        history.clear();
        sent.clear();
        SESSION_ID = UUID.randomUUID().toString();
    }

    public static synchronized void saveMessage(IMMessage message) {
        history.add(message);
    }

    public static synchronized void sendMessage(IMMessage message) {
        history.add(message);
        sent.add(message.getContent());
    }

    public static Call sendRequest(ProductQueryRequest request, String sessionId) {
        return new Call(request, sessionId);
    }

    public static final class Call {
        private final ProductQueryRequest request;
        private final String sessionId;

        Call(ProductQueryRequest request, String sessionId) {
            this.request = request;
            this.sessionId = sessionId;
        }

        @SuppressWarnings("unchecked")
        public void setCallback(RequestCallbackWrapper callback) {
            if (!SESSION_ID.equals(sessionId)) {
                callback.onResult(414, null, null);
                return;
            }
            synchronized (UnicornProductService.class) {
                sent.add("query page=" + request.getPage() + " keyword=" + request.getKeyword());
            }
            callback.onResult(200, null, null);
        }
    }
}
