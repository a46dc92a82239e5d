package com.melrino.koc.request;

/**
 * Holds either a status alone with null data, or data paired with a status flagged true.
 */
public final class RequestResult<T> {
    public final ResponseStatus sb_Status;
    public final T sb_Data;

    public RequestResult(ResponseStatus sb_Status) {
        this.sb_Data = null;
        this.sb_Status = sb_Status;
    }

    public RequestResult(T sb_Data) {
        this.sb_Data = sb_Data;
        this.sb_Status = new ResponseStatus(true, "");
    }

    public RequestResult(T sb_Data, ResponseStatus sb_Status) {
        this.sb_Data = sb_Data;
        this.sb_Status = sb_Status;
    }

    public T getData() {
        return sb_Data;
    }

    public ResponseStatus getStatus() {
        return sb_Status;
    }

    public interface Callback<T> {
        void onResult(RequestResult<T> result);
    }
}
