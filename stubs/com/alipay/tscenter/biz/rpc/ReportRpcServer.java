package com.alipay.tscenter.biz.rpc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the remote device-report and bug-track RPC server: registers devices by their data
 * (kept in SharedPreferences), hands out an apdid and a fresh token, and stores bug-track payloads.
 */
public class ReportRpcServer implements DataReportService, BugTrackMessageService {
    public static String drmSwitch = "000";
    private final SharedPreferences store;

    public ReportRpcServer(Context context, String appId) {
        store = context.getSharedPreferences("report_rpc_" + appId, Context.MODE_PRIVATE);
    }

    @Override
    public DataReportResult reportData(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        if (request == null || request.deviceData == null || request.deviceData.isEmpty()) {
            result.resultCode = "INVALID_PARAM";
            return result;
        }
        String device = "device:" + new TreeMap<>(request.deviceData);
        String apdid = store.getString(device, null);
        if (apdid == null) {
            apdid = UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
            store.edit().putString(device, apdid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("apdid", apdid);
        data.put("apdidToken", UUID.randomUUID().toString());
        data.put("dynamicKey", request.bizData == null ? null : request.bizData.get("dynamicKey"));
        data.put("timeInterval", "86400000");
        data.put("drmSwitch", drmSwitch);
        result.success = true;
        result.resultCode = "APPLY_SUCCESS";
        result.resultData = data;
        return result;
    }

    @Override
    public String logCollect(String message) {
        try {
            String text = new String(Base64.decode(message, Base64.NO_WRAP), StandardCharsets.UTF_8);
            int count = store.getInt("bugtrack_count", 0);
            store.edit().putString("bugtrack_" + count, text).putInt("bugtrack_count", count + 1).apply();
            return new JSONObject().put("success", !text.isEmpty()).toString();
        } catch (Exception e) {
            return "{\"success\":false}";
        }
    }
}
