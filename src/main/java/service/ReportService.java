/*
 * Declares device-info reporting, which can be interrupted, and bug-track reporting from a context
 * string.
 */
package service;

import org.json.JSONException;

import model.ReportRequest;
import model.ReportResult;

/** Device-info and bug-track reporting. */
public interface ReportService {
    ReportResult reportDeviceInfo(ReportRequest request) throws InterruptedException;

    boolean reportBugTrack(String context) throws JSONException;
}
