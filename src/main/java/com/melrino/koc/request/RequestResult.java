package com.melrino.koc.request;

/**
 * Holds either a status alone with null data, or data paired with a status flagged true.
 */
public final class RequestResult<T> {
    public final ResponseStatus status;
    public final T data;

    public RequestResult(ResponseStatus status) {
        this.data = null;
        this.status = status;
    }

    public RequestResult(T data) {
        this.data = data;
        this.status = new ResponseStatus(true, "");
    }

    public RequestResult(T data, ResponseStatus status) {
        this.data = data;
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public interface Callback<T> {
        void onResult(RequestResult<T> result);
    }
}
