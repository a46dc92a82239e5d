/*
 * Maps the app's ReportRequest and ReportResult onto the tscenter RPC services reached through the
 * shared ReportConnector, and holds static logging and JSON helpers. reportDeviceInfo fills a
 * DataReportRequest, hands it to a ReportTask thread and polls the static
 * ReportConnector.lastResult; reportBugTrack calls the bug-track service directly. Both read
 * reportService, which CommonUtils.initReporter must have set. The log helpers reach the channel
 * and watch list through LogContextImpl, and logWarning obtains its log service from
 * OpenServiceManager.
 */
package app.report;

import android.util.Log;

import bind.TypeAdapterRegistry;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.sdk.open.aweme.core.OpenLogService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.impl.SystemOpenLogServiceImpl;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import status.ErrorEvent;
import status.InfoEvent;
import status.LogEvent;

import java.io.EOFException;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import logging.LogChannel;
import logging.LogContext;
import logging.LogContextImpl;

import watch.WatchList;

import connector.ReportConnector;
import connector.ReportTask;

import model.ReportRequest;
import model.ReportResult;

import service.ReportService;

import util.StringUtils;

public final class DataReporter implements ReportService {
    /**
     * Set by CommonUtils.initReporter and handed out as the shared ReportService.
     */
    public static DataReporter instance = null;
    public static ReportConnector reportService = null;
    /**
     * Used as the source object of the events built in addWatchedUrl.
     */
    public static final DataReporter INSTANCE = new DataReporter();

    /**
     * A null context prints to stdout and drops the event; the context must be a LogContextImpl,
     * and a null channel silently drops the event.
     */
    public static void sendLog(LogContext context, LogEvent event) {
        if (context == null) {
            System.out.println("Null context in " + WatchList.class.getName()); //$NON-NLS-1$
            return;
        }
        LogChannel channel = ((LogContextImpl) context).channel;
        if (channel == null)
            return;
        channel.add(event);
    }

    public static void addWatchedUrl(LogContext context, URL url) {
        // If no watch list is found, an error event is logged and the URL is not added; otherwise
        // an info event is logged before adding.
        WatchList watchList = getWatchList(context);
        if (watchList == null) {
            String message = "Null ConfigurationWatchList. Cannot add " + url; //$NON-NLS-1$
            sendLog(context, new ErrorEvent(message, INSTANCE));
            return;
        }

        String message = "Adding [" + url + "] to configuration watch list."; //$NON-NLS-1$ //$NON-NLS-2$
        sendLog(context, new InfoEvent(message, INSTANCE));
        watchList.addUrl(url);
    }

    public static JsonElement parseJsonElement(JsonReader reader) {
        boolean isEmpty = true;
        try {
            // peek reads the first token, so isEmpty is cleared only once some content has been
            // seen.
            reader.peek();
            isEmpty = false;
            return TypeAdapterRegistry.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty document yields JsonNull; EOF after content is a syntax error.
            if (isEmpty) {
                return JsonNull.INSTANCE;
            } else {
                throw new JsonSyntaxException(e);
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static void logWarning(String tag, Object... args) {
        OpenLogService logService = OpenServiceManager.getInst().getService(OpenLogService.class);
        // On first use a system log service is registered, so later calls find it.
        if (logService == null) {
            logService = new SystemOpenLogServiceImpl();
            OpenServiceManager.getInst().registerService(OpenLogService.class, logService);
        }

        // E.g. tag "Auth" is logged as "DYOpen_Auth".
        if (!tag.startsWith("DYOpen_")) {
            tag = "DYOpen_" + tag;
        }

        StringBuilder builder = new StringBuilder();

        // Each argument is preceded by a space; Throwables expand to their full stack trace, e.g.
        // ("x", null) yields " x null".
        for (Object object : args) {
            builder.append(' ');
            if (object != null) {
                if (object instanceof Throwable) {
                    builder.append(Log.getStackTraceString((Throwable)object));
                } else {
                    builder.append(object);
                }
            } else {
                builder.append("null");
            }
        }

        logService.w(tag, builder.toString());
    }

    /**
     * Synchronized because the result travels through the single static slot
     * ReportConnector.lastResult, which concurrent calls would overwrite.
     */
    public synchronized ReportResult reportDeviceInfo(ReportRequest request) throws InterruptedException {
        DataReportRequest realRequest = new DataReportRequest();
        realRequest.os = request.os;
        realRequest.rpcVersion = request.rpcVersion;

        realRequest.bizType = "1";
        realRequest.bizData = new HashMap();
        realRequest.bizData.put("apdid", request.apdid);
        realRequest.bizData.put("apdidToken", request.apdidToken);
        realRequest.bizData.put("umidToken", request.umidToken);
        realRequest.bizData.put("dynamicKey", request.dynamicKey);
        realRequest.deviceData = request.deviceData;

        ReportConnector connector = reportService;
        Objects.requireNonNull(connector);
        DataReportService dataReportService = connector.dataReportService;
        // Cleared before the worker starts so a result left by an earlier call is not read as this
        // one's.
        ReportConnector.lastResult = null;
        // Without a data service no thread starts, lastResult stays null and the method returns
        // null.
        if (dataReportService != null) {
            new Thread(new ReportTask(connector, realRequest)).start();
            // Poll every 50 ms, for at most 300 s, until the worker thread stores a result.
            for (int remaining = 300000; ReportConnector.lastResult == null && remaining >= 0; remaining -= 50) {
                Thread.sleep(50L);
            }
        }

        // Still null if the 300 s wait ran out; the method then returns null instead of an empty
        // result.
        DataReportResult reportResult = ReportConnector.lastResult;
        ReportResult result = new ReportResult();

        if (reportResult != null) {
            result.success = reportResult.success;
            result.resultCode = reportResult.resultCode;
            Map<String, String> resultData = reportResult.resultData;
            if (resultData != null) {
                result.apdid = resultData.get("apdid");
                result.apdidToken = resultData.get("apdidToken");
                result.dynamicKey = resultData.get("dynamicKey");
                result.timeInterval = resultData.get("timeInterval");
                result.webrtcUrl = resultData.get("webrtcUrl");
                result.extra = "";

                // Only the first and third characters are kept, e.g. "101" sets both to "1", while
                // "10" sets only the first.
                String drmSwitch = resultData.get("drmSwitch");
                if (StringUtils.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        result.drmSwitchFirst = "" + drmSwitch.charAt(0);
                    }

                    if (drmSwitch.length() >= 3) {
                        result.drmSwitchThird = "" + drmSwitch.charAt(2);
                    }
                }
                // Copied only when the key is present, so an absent key leaves the field at its
                // default.
                if (resultData.containsKey("apse_degrade"))
                    result.apseDegrade = resultData.get("apse_degrade");
            }
            return result;
        }

        return null;
    }

    public static WatchList getWatchList(LogContext context) {
        if (context == null) {
            return null;
        } else {
            // Returns whatever is stored under this key, cast to WatchList; the context must be a
            // LogContextImpl.
            return (WatchList) ((LogContextImpl) context).getObject("CONFIGURATION_WATCH_LIST");
        }
    }

    public static void writeJson(JsonElement element, JsonWriter jsonWriter) {
        TypeAdapterRegistry.JSON_ELEMENT.write(jsonWriter, element);
    }

    /**
     * Requires reportService to be set before the blank check; a blank context returns false
     * without a remote call.
     */
    public boolean reportBugTrack(String context) throws JSONException {
        ReportConnector connector = DataReporter.reportService;
        Objects.requireNonNull(connector);
        if (StringUtils.isBlank(context))
            return false;

        BugTrackMessageService reportService = connector.bugTrackService;

        if (reportService != null) {
            String result = null;

            try {
                result = reportService.logCollect(StringUtils.encode(context));
            } catch (Throwable e) {
                result = null;
            }

            if (!StringUtils.isBlank(result)) {
                JSONObject json = new JSONObject(result);
                // The response must be JSON with a boolean "success"; a missing key throws
                // JSONException and a non-boolean value a ClassCastException.
                return (boolean) json.get("success");
            }
        }
        return false;
    }
}
