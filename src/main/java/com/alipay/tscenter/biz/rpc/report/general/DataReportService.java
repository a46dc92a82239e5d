package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** RPC interface of the device-data report service. */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
