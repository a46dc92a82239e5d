/*
 * Exercises the report helpers under Robolectric and checks them through return values and the
 * captured log. The first test gets the reporter service, sends device info twice and a bug track,
 * and then sends a request without device data. The other tests cover the watch list and its log
 * line, reading and writing Gson trees, tagged warning logs, and small string, digest, counter and
 * stack-trace helpers.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.alipay.tscenter.biz.rpc.ReportRpcServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import logging.LogContextImpl;
import model.ReportRequest;
import model.ReportResult;
import service.ReportService;

@RunWith(RobolectricTestRunner.class)
public class DataReporterTest {

    @Test
    public void reportsDeviceInfoAndBugTrackThroughTheConnector() throws Exception {
        ReportService service = CommonUtils.initReporter(RuntimeEnvironment.getApplication(), "koc");
        // A second call with a different name must return the same instance, and a null context
        // must give null.
        assertSame(service, CommonUtils.initReporter(RuntimeEnvironment.getApplication(), "other"));
        assertNull(CommonUtils.initReporter(null, "koc"));
        // With the switch string "120", the first and third switch values expected below are its
        // first and third characters.
        ReportRpcServer.drmSwitch = "120";
        ReportRequest request = new ReportRequest();
        request.deviceData = Collections.singletonMap("model", "pixel");
        request.dynamicKey = "dk";

        ReportResult first = service.reportDeviceInfo(request);
        ReportResult again = service.reportDeviceInfo(request);

        assertTrue(first.success);
        assertEquals("dk", first.dynamicKey);
        assertEquals("1", first.drmSwitchFirst);
        assertEquals("0", first.drmSwitchThird);
        // Repeated reports must keep the same apdid while each one issues a fresh apdidToken.
        assertEquals(first.apdid, again.apdid);
        assertNotEquals(first.apdidToken, again.apdidToken);
        assertTrue(service.reportBugTrack("crash in main"));
        // A bug track made only of whitespace is refused.
        assertFalse(service.reportBugTrack(" "));
        // Clearing deviceData on the same request must make the report fail with INVALID_PARAM and
        // return no apdid.
        request.deviceData = null;
        ReportResult refused = service.reportDeviceInfo(request);
        assertFalse(refused.success);
        assertEquals("INVALID_PARAM", refused.resultCode);
        assertNull(refused.apdid);
    }

    @Test
    public void statusLogAndWatchList() throws Exception {
        LogContextImpl context = new LogContextImpl();
        DataReporter.addWatchedUrl(context, new URL("file:/data/logback.xml"));
        // A null context must add nothing and log nothing, which the single log entry checked
        // below confirms.
        DataReporter.addWatchedUrl(null, new URL("file:/data/other.xml"));

        assertNotNull(DataReporter.getWatchList(context));
        assertNull(DataReporter.getWatchList(null));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("LogChannel").get(0);
        assertEquals(Log.INFO, item.type);
        assertTrue(item.msg.startsWith("Adding [file:/data/logback.xml] to configuration watch list."));
        assertEquals(1, ShadowLog.getLogsForTag("LogChannel").size());
    }

    @Test
    public void jsonTreeReadWrite() {
        JsonElement tree = DataReporter.parseJsonElement(new JsonReader(new StringReader("{\"a\":[1,\"b\"]}")));
        StringWriter out = new StringWriter();
        DataReporter.writeJson(tree, new JsonWriter(out));

        assertEquals("{\"a\":[1,\"b\"]}", out.toString());
        // Empty input reads as JsonNull, while a document cut off after a key throws
        // JsonSyntaxException.
        assertSame(JsonNull.INSTANCE, DataReporter.parseJsonElement(new JsonReader(new StringReader(""))));
        assertThrows(JsonSyntaxException.class, () -> DataReporter.parseJsonElement(new JsonReader(new StringReader("{\"a\":"))));
    }

    @Test
    public void openSdkWarningLog() {
        DataReporter.logWarning("share", "a", null, new IllegalStateException("boom"));
        // The first tag gains the prefix that the second tag already carries, and the second is
        // used unchanged; each argument is logged after a space, null included.
        DataReporter.logWarning("DYOpen_auth", 7);

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("DYOpen_share").get(0);
        assertEquals(Log.WARN, item.type);
        assertTrue(item.msg.startsWith(" a null java.lang.IllegalStateException: boom"));
        assertEquals(" 7", ShadowLog.getLogsForTag("DYOpen_auth").get(0).msg);
    }

    @Test
    public void smallUtilities() {
        assertEquals("resultStatus={6001};memo={用户取消};result={}", CommonUtils.getCanceledMessage());
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CommonUtils.sha1Hex("abc"));
        assertNull(CommonUtils.sha1Hex(" "));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5Hex("abc".getBytes()));
        AtomicLong counter = new AtomicLong(Long.MAX_VALUE - 1);
        // addSaturating returns the value from before the addition and clamps the counter: MAX-1
        // plus 5 leaves MAX, and adding 1 again keeps it at MAX.
        assertEquals(Long.MAX_VALUE - 1, CommonUtils.addSaturating(counter, 5));
        assertEquals(Long.MAX_VALUE, counter.get());
        assertEquals(Long.MAX_VALUE, CommonUtils.addSaturating(counter, 1));
        StringBuffer escaped = new StringBuffer();
        // Escaping index 1 of "a;b", which holds the given ';', appends only a backslash and that
        // character to the buffer.
        new CommonUtils().escape("a;b", escaped, ';', 1);
        assertEquals("\\;", escaped.toString());

        Exception cause = new Exception("inner");
        List<String> lines = new ArrayList<>();
        // The cause shares the outer trace's frames, so its section ends with a line that counts
        // the omitted common frames.
        CommonUtils.appendStackTrace(lines, new RuntimeException("outer", cause), null);
        assertEquals("java.lang.RuntimeException: outer", lines.get(0));
        assertTrue(lines.contains("Caused by: java.lang.Exception: inner"));
        assertTrue(lines.get(lines.size() - 1).endsWith("common frames omitted"));
    }
}
