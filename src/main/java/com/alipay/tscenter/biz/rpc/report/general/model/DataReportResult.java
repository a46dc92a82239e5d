package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

/** RPC answer to a device-data report. */
public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
