/*
 * Exercises two session helpers hosted in a Robolectric activity. SpanUtil.replaceWebLinks wraps
 * URLs in clickable CustomURLSpans that forward to the host's onMessageItemClickListener.
 * VideoMsgHelper starts video recording or album picking after permission checks and hands the
 * resulting file and name to a callback. The callback stores "name=content" strings in picked, so
 * the asserts see both which file arrived and what it held. The tests change global UnicornManager
 * options and reset them after each test.
 */
package com.qiyukf.uikit.session.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.qiyukf.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.UnicornEventBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionHelpersTest {
    /**
     * Concrete activity type that Robolectric can build and set up. It hosts the helper and
     * receives the permission results in the denial test.
     */
    public static class Host extends BaseFragmentActivity {
    }

    private final Host host = Robolectric.buildActivity(Host.class).setup().get();
    private final List<String> picked = new ArrayList<>();
    /**
     * The callback reads the file at the moment the helper reports it, so the stored string
     * reflects the bytes on disk at delivery time.
     */
    private final VideoMsgHelper helper = new VideoMsgHelper(host, (file, name) -> picked.add(name + "=" + read(file)));

    /**
     * Returns the file's bytes decoded with the platform default charset, or null if reading
     * fails. A file that cannot be read therefore appears as "name=null" and does not throw.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The options object is shared through UnicornManager, so clearing both fields here keeps one
     * test's listener or event factory out of the next test.
     */
    @After
    public void resetOptions() {
        UnicornManager.getOptions().sdkEvents = null;
        UnicornManager.getOptions().onMessageItemClickListener = null;
    }

    @Test
    public void webLinksBecomeColouredSpansThatReachTheHost() {
        List<String> clicked = new ArrayList<>();
        UnicornManager.getOptions().onMessageItemClickListener = (context, url) -> clicked.add(url);

        SpannableStringBuilder text = SpanUtil.replaceWebLinks(host, "see https://shop.example.com/a?b=1 now", Color.RED);
        CustomURLSpan[] spans = text.getSpans(0, text.length(), CustomURLSpan.class);
        // Clicking the span with any TextView is enough to pass its URL to the configured item
        // click listener.
        spans[0].onClick(new TextView(host));

        assertEquals(1, spans.length);
        assertEquals(4, text.getSpanStart(spans[0]));
        assertEquals("https://shop.example.com/a?b=1", clicked.get(0));
    }

    @Test
    public void recordedAndPickedVideosAreCopiedIntoVideoStorage() throws Exception {
        // Granting all three permissions first lets goCaptureVideo and goVideoAlbum start their
        // activities directly, without a permission request.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        helper.goCaptureVideo(3);
        // The helper tells the recorder which file to write through EXTRA_DATA_FILE_NAME. The test
        // writes "rec" to that path before reporting the result, so the helper has content to pass
        // on.
        String recording = shadowOf(host).getNextStartedActivityForResult().intent.getStringExtra("EXTRA_DATA_FILE_NAME");
        Files.write(new File(recording).toPath(), "rec".getBytes());
        helper.onCaptureVideoResult(new Intent().putExtra("EXTRA_DATA_FILE_NAME", recording));

        helper.goVideoAlbum(4);
        ShadowActivity.IntentForResult album = shadowOf(host).getNextStartedActivityForResult();
        File clip = new File(host.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), "video".getBytes());
        // The picked clip comes back as a file Uri. The helper reports it under the name "clip",
        // which is the file name without ".mp4", and its content reads as "video".
        helper.onSelectLocalVideoResult(new Intent().setData(Uri.fromFile(clip)));

        // Only the suffix is checked here, because the recording's name comes from a path the
        // helper generates.
        assertTrue(picked.get(0).endsWith("=rec"));
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals(4, album.requestCode);
        assertEquals("clip=video", picked.get(1));
    }

    @Test
    public void deniedOrInterceptedPermissionsShowTheirToasts() {
        // No permissions are granted in this test, so goCaptureVideo requests them instead of
        // starting the recorder.
        helper.goCaptureVideo(3);
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // Denying the first of the two requested permissions while granting the second is enough
        // to produce the recording-permission toast.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Idling the main looper runs any work queued by the result callback before the latest
        // toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("没有录制视频的权限", ShadowToast.getTextOfLatestToast());

        // Installs an event factory whose events call onInterceptEvent. The album request is then
        // intercepted: the helper shows the album-permission toast and never reaches the picker
        // callback.
        UnicornManager.getOptions().sdkEvents = new YSFOptions.SDKEvents();
        UnicornManager.getOptions().sdkEvents.eventProcessFactory = type -> new UnicornEventBase() {
            @Override
            public void onEvent(Object event, android.content.Context context, com.qiyukf.unicorn.api.event.EventCallback callback) {
                callback.onInterceptEvent();
            }

            @Override
            public boolean onDenyEvent(android.content.Context context, Object event) {
                return false;
            }
        };
        helper.goVideoAlbum(4);
        ShadowLooper.idleMainLooper();
        assertEquals("没有读取相册的权限", ShadowToast.getTextOfLatestToast());
        assertTrue(picked.isEmpty());
    }
}
