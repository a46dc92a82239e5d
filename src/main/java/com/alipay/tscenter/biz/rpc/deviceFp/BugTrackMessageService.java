package com.alipay.tscenter.biz.rpc.deviceFp;

/** RPC interface of the bug-track collector; answers a JSON object with a boolean "success". */
public interface BugTrackMessageService {
    String logCollect(String message);
}
