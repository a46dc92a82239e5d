/*
 * Provides static helpers for result strings, stack-trace lines, saturating counters, SHA-1 hex
 * digests and dp-to-pixel sizing, plus the one-time wiring of the shared reporter. initReporter
 * builds one ReportConnector under a class lock, stores it in DataReporter.reportService and then
 * creates DataReporter.instance, so DataReporter's calls that use the connector need it to run
 * first. An instance also serves as a CharEscaper that prefixes each escaped character with a
 * backslash and as an ObjectFactory that makes a new ConcurrentHashMap on each call.
 */
package app.report;

import android.content.Context;

import com.alipay.sdk.app.c_2;

import util.ObjectFactory;
import util.StringUtils;

import escape.CharEscaper;

import connector.ReportConnector;

import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import service.ReportService;

public final class CommonUtils implements CharEscaper, ObjectFactory
{
    public static boolean initialized       = false;
    public static String  cachedValue;
    public static String  cachedToken       = "";
    public static int     sentinel = -1;

    public CommonUtils() {
    }

    /**
     * Builds the key={value} triple, e.g. (6001, "x", "") gives
     * resultStatus={6001};memo={x};result={}.
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * A null context returns null and creates nothing; appId only takes effect when the connector
     * is first constructed, and later calls return the existing DataReporter.
     */
    public static ReportService initReporter(Context context, String appId) {
        if (context == null) {
            return null;
        }

        if (DataReporter.instance == null) {
            synchronized (ReportConnector.class) {
            if (ReportConnector.instance == null) {
                ReportConnector.instance = new ReportConnector(context, appId);
            }

                // Assigned on every pass through this block, so the reporter always points at the
                // single connector instance.
                DataReporter.reportService = ReportConnector.instance;
            }

            DataReporter.instance = new DataReporter();
        }

        return DataReporter.instance;
    }

    /**
     * Appends one line per frame in Throwable.printStackTrace style and recurses down the cause
     * chain; ste is the enclosing throwable's frames and is null for the top-level call.
     */
    public static void appendStackTrace(List<String> s, Throwable throwable, StackTraceElement ste[])
    {
        StackTraceElement[] stes = throwable.getStackTrace();
        int m = 0;
        if(ste != null)
        {
            // Counts trailing frames shared with the enclosing trace, e.g. a 6-frame cause whose
            // last 4 frames match the outer trace's last 4 prints 2 frames and then "... 4 common
            // frames omitted".
            int k = stes.length - 1; //最后一个
            for(int l = ste.length - 1; k >=0 && l >=0 && stes[k].equals(ste[l]); l--)
            {
                m++;
                k--;
            }

        }
        String s1 = "";

        if(ste != null)
            s1 = "Caused by: ";
        s1 = s1 + throwable.getClass().getName();
        if(throwable.getMessage() != null)
            s1 = s1 + ": " + throwable.getMessage();
        s.add(s1);

        for(int n = 0; n < stes.length - m; n++)
            s.add("\tat " + stes[n].toString());

        if(m != 0)
            s.add("\t... " + m + " common frames omitted");

        Throwable throwable1 = throwable.getCause();
        if(throwable1 != null)
            appendStackTrace(s, throwable1, stes);
    }

    /**
     * Lock-free add that returns the value before the update; once the counter reaches
     * Long.MAX_VALUE it stays there and MAX_VALUE is returned, e.g. 5 plus 3 stores 8 and returns
     * 5.
     */
    public static long addSaturating(AtomicLong l, long c) {
        for (;;) {
            long expected = l.get();
            if (expected == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long saturated = saturatedAdd(expected, c);
            // A failed compare-and-set means another thread changed the value, so the loop rereads
            // and retries.
            if (l.compareAndSet(expected, saturated)) {
                return expected;
            }
        }
    }

    /**
     * With l = Long.MAX_VALUE - 1 and r = 5 the sum wraps negative and MAX_VALUE is returned
     * instead.
     */
    public static long saturatedAdd(long l, long r) {
        long naiveSum = l + r;
        // Any negative sum is treated as overflow.
        return naiveSum < 0L ? Long.MAX_VALUE : naiveSum;
    }
    /**
     * Returns 40 lowercase hex characters for UTF-8 input; blank input or any exception gives
     * null.
     */
    public static String sha1Hex(String content) {
        try {
            if (StringUtils.isBlank(content)) {
                return null;
            }

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(content.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();
            StringBuilder builder = new StringBuilder();

            for(int i = 0; i < bytes.length; ++i) {
                // For a Byte argument, %02x formats negative values as their unsigned byte, so
                // each byte gives exactly two digits.
                builder.append(String.format("%02x", bytes[i]));
            }

            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCanceledMessage() {
        c_2 result = com.alipay.sdk.app.c_2
                .b(c_2.CANCELED.a());
        // The result part is always the empty string.
        return formatResult(result.a(), result.b(), "");
    }

    @Override
    public void escape(String text, StringBuffer buffer, char ch, int index) {
        buffer.append("\\").append(ch);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5
        // + 0.5, cast to 28.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public Object create() {
        return new ConcurrentHashMap();
    }
}
