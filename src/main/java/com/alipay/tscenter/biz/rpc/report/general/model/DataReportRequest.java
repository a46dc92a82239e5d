package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

/** RPC request of a device-data report. */
public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
