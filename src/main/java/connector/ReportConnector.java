/*
 * Creates one report RPC server for an app id and exposes it as both the data-report and the
 * bug-track service. ReportTask writes its outcome into the shared static result.
 */
package connector;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.ReportRpcServer;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Holds the report RPC services of one app id and the slot that ReportTask fills. */
public class ReportConnector {
    public static ReportConnector instance;
    /**
     * Volatile, so the value written by ReportTask on its worker thread is visible to readers on
     * other threads.
     */
    public static volatile DataReportResult lastResult;
    public DataReportService dataReportService;
    public BugTrackMessageService bugTrackService;

    public ReportConnector(Context context, String appId) {
        ReportRpcServer server = new ReportRpcServer(context.getApplicationContext(), appId);
        dataReportService = server;
        bugTrackService = server;
    }
}
