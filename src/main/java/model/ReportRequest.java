package model;

import java.util.Map;

/** A device-info report as the caller gives it. */
public class ReportRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
