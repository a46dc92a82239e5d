package com.melrino.koc.request;

/** Outcome of a request: whether it succeeded and the server's message. */
public final class ResponseStatus {
    private final boolean success;
    private final String content;

    public ResponseStatus(boolean success, String content) {
        this.success = success;
        this.content = content;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getContent() {
        return content;
    }
}
