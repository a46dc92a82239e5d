/*
 * Calls the connector's data-report service with one request and stores the outcome in
 * ReportConnector.lastResult, replacing any earlier value.
 */
package connector;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Sends one device report on a worker thread and leaves the answer in ReportConnector.lastResult. */
public class ReportTask implements Runnable {
    private final ReportConnector connector;
    private final DataReportRequest request;

    public ReportTask(ReportConnector connector, DataReportRequest request) {
        this.connector = connector;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            result = connector.dataReportService.reportData(request);
        } catch (Throwable e) {
            result = null;
        }
        if (result == null) {
            // A failed or empty call still publishes a result, with code NETWORK_ERROR, so
            // lastResult is non-null after every run.
            result = new DataReportResult();
            result.resultCode = "NETWORK_ERROR";
        }
        ReportConnector.lastResult = result;
    }
}
