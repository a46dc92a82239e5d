/*
 * Drives sending a video in a chat session: recording one with the camera or picking one from the
 * album, then placing the file in video storage and reporting it to a listener. A helper is built
 * around either an Activity or a Fragment. goCaptureVideo and goVideoAlbum save a request code,
 * may first run the host app's permission event handler, then ask for camera or storage permission
 * and launch CaptureVideoActivity or the Matisse picker. The host must pass the matching results
 * on to onCaptureVideoResult or onSelectLocalVideoResult, and videoFile carries the recording's
 * temp file from launch to result.
 */
package com.qiyukf.uikit.session.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.NimContextHolder;
import com.qiyukf.nimlib.net.transfer.file.FileCopier;
import com.qiyukf.nimlib.util.FileNameHelper;
import com.qiyukf.uikit.session.activity.CaptureVideoActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.qiyukf.unicorn.common.MediaPermissions;
import com.qiyukf.unicorn.mediaselect.Matisse;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.util.file.FileExtensionUtil;
import com.qiyukf.unicorn.util.storage.StorageUtil;
import com.qiyukf.unicorn.util.storage.StorageType;
import com.qiyukf.unicorn.util.PermissionHelper;
import com.qiyukf.unicorn.util.MediaSettings;
import com.qiyukf.unicorn.util.ToastUtil;
import com.qiyukf.unicorn.util.UriPathResolver;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class VideoMsgHelper {

    /**
     * Temp file the camera page is told to write to; set when the capture page is launched and
     * read back in onCaptureVideoResult.
     */
    private File videoFile;
    private String videoFilePath;
    /**
     * Each constructor sets only one of activity and fragment; wherever both are checked, fragment
     * is tried first.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * Request codes are kept so the permission callbacks, which run later, launch pages with the
     * code the caller chose.
     */
    private int captureRequestCode;
    private int localRequestCode;
    private VideoMessageHelperListener listener;

    /**
     * Called only after the video has been copied into video storage, with that copy and the name
     * used to build its file name.
     */
    public interface VideoMessageHelperListener {
        void onVideoPicked(File file, String filename);
    }

    public VideoMsgHelper(Activity activity, VideoMessageHelperListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public VideoMsgHelper(Fragment fragment, VideoMessageHelperListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Goes straight to the camera permission request when no event factory is configured, when
     * camera permissions are already held, or when the factory has no handler for event 5.
     * Otherwise the host handler gets a camera permission entry; success, not-processed and error
     * all continue to the request, passing the handler along so it can react to a denial, while an
     * intercept only shows the no-permission toast.
     */
    public void goCaptureVideo(int captureRequestCode) {
        this.captureRequestCode = captureRequestCode;
        if (UnicornManager.getOptions().sdkEvents == null || UnicornManager.getOptions().sdkEvents.eventProcessFactory == null) {
            chooseVideoFromCamera(null, null);
            return;
        }
        Context context = null;
        if (fragment == null) {
            context = activity;
        } else {
            context = fragment.getContext();
        }
        if (PermissionHelper.hasPermissions(context, MediaPermissions.CAMERA_PERMISSIONS)) {
            chooseVideoFromCamera(null, null);
            return;
        }
        UnicornEventBase unicornEventBase = UnicornManager.getOptions().sdkEvents.eventProcessFactory.eventOf(5);
        if (unicornEventBase == null) {
            chooseVideoFromCamera(null, null);
            return;
        }
        RequestPermissionEventEntry eventEntry = new RequestPermissionEventEntry(1, Arrays.asList(MediaPermissions.CAMERA_PERMISSIONS));
        if (activity == null) {
            context = fragment.getContext();
        }
        unicornEventBase.onEvent(eventEntry, context, new EventCallback() {
            @Override
            public void onProcessEventSuccess(Object obj) {
                chooseVideoFromCamera(unicornEventBase, eventEntry);
            }

            @Override
            public void onNotPorcessEvent() {
                chooseVideoFromCamera(unicornEventBase, eventEntry);
            }

            @Override
            public void onPorcessEventError() {
                chooseVideoFromCamera(unicornEventBase, eventEntry);
            }

            @Override
            public void onInterceptEvent() {
                ToastUtil.showToast(R.string.ysf_no_permission_video);
            }
        });
    }

    /**
     * Both arguments are null unless the host event handler ran first. On denial the handler's
     * onDenyEvent gets the first chance, and the toast shows only when there is no handler or it
     * returns false.
     */
    public void chooseVideoFromCamera(UnicornEventBase unicornEventBase, RequestPermissionEventEntry eventEntry) {
        PermissionHelper permissionHelper = null;
        if (fragment != null) {
            permissionHelper = PermissionHelper.ofFragment(fragment);
        } else if (activity != null) {
            permissionHelper = PermissionHelper.ofActivity(activity);
        }
        // Neither an activity nor a fragment is set, so there is nothing to request permission
        // from or start a page on.
        if (permissionHelper == null) {
            return;
        }
        // Taken before the asynchronous callback; reaching here means one host is set, so fragment
        // is non-null whenever activity is null.
        final Context finalContext = activity == null ? fragment.getContext() : activity;
        permissionHelper.permissions(MediaPermissions.CAMERA_PERMISSIONS).callback(new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                // When video storage isn't ready the request ends silently, without a toast.
                if (!StorageUtil.isStorageReady(StorageType.TYPE_VIDEO)) {
                    return;
                }

                // A random UUID name such as 3f2a…e9.mp4 in temp storage keeps each recording from
                // overwriting an earlier one; the result handler later copies it into video
                // storage.
                videoFilePath = StorageUtil.getWritePath(UUID.randomUUID().toString() + ".mp4", StorageType.TYPE_TEMP);
                if (videoFilePath == null) {
                    Log.e("TAG", "videoFilePath = " + videoFilePath + "this is ");
                    return;
                }
                // Remembered on the helper so onCaptureVideoResult can find the recording when the
                // capture page returns.
                videoFile = new File(videoFilePath);

                if (fragment != null) {
                    CaptureVideoActivity.start(fragment, videoFilePath, captureRequestCode);
                } else if (activity != null) {
                    CaptureVideoActivity.start(activity, videoFilePath, captureRequestCode);
                }
            }

            @Override
            public void onDenied() {
                if (unicornEventBase == null
                        || !unicornEventBase.onDenyEvent(finalContext, eventEntry)) {
                    ToastUtil.showToast(R.string.ysf_no_permission_video);
                }
            }
        }).request();
    }

    /**
     * Tag 0, which is also the value when the extra is missing, means the capture page returned a
     * recording; any other tag means the user picked a local video there instead.
     */
    public void onCaptureVideoResult(Intent data) {
        if (data == null) {
            return;
        }
        int tag = data.getIntExtra("SELECT_VIDEO_TYPE_TAG", 0);
        if (tag == 0) {
            // Falls back to the path in EXTRA_DATA_FILE_NAME when this helper lost videoFile or
            // the file isn't there.
            if (videoFile == null || !videoFile.exists()) {
                String videoPath = data.getStringExtra("EXTRA_DATA_FILE_NAME");
                if (!TextUtils.isEmpty(videoPath)) {
                    videoFile = new File(videoPath);
                }
            }
            if (videoFile != null && videoFile.exists()) {
                // A zero-length recording is deleted and nothing is reported.
                if (videoFile.length() <= 0) {
                    videoFile.delete();
                    return;
                }
                String sourcePath = videoFile.getPath();
                // The name comes from the path in the result extra, not from videoFile, and the
                // target is that name plus ".mp4" in video storage.
                String name = FileNameHelper.getNameFromPath(data.getStringExtra("EXTRA_DATA_FILE_NAME"));
                String target = StorageUtil.getWritePath(name + ".mp4", StorageType.TYPE_VIDEO);
                // The listener hears only of a successful transfer; a failure here shows no toast,
                // unlike the local-video paths.
                if (FileCopier.transferFile(sourcePath, target) && listener != null) {
                    listener.onVideoPicked(new File(target), name);
                }
            }
        } else {
            onCapturePageSelectLocalVideoResult(data, listener);
        }

    }


    /**
     * Same flow as goCaptureVideo but for storage permissions, a different entry code, and the
     * photo no-permission toast on intercept.
     */
    public void goVideoAlbum(int localRequestCode) {
        this.localRequestCode = localRequestCode;
        if (UnicornManager.getOptions().sdkEvents == null || UnicornManager.getOptions().sdkEvents.eventProcessFactory == null) {
            chooseVideoFromLocal(null, null);
            return;
        }
        Context context = null;
        if (fragment == null) {
            context = activity;
        } else {
            context = fragment.getContext();
        }
        if (PermissionHelper.hasPermissions(context, MediaPermissions.STORAGE_PERMISSIONS)) {
            chooseVideoFromLocal(null, null);
            return;
        }
        UnicornEventBase unicornEventBase = UnicornManager.getOptions().sdkEvents.eventProcessFactory.eventOf(5);
        if (unicornEventBase == null) {
            chooseVideoFromLocal(null, null);
            return;
        }
        RequestPermissionEventEntry eventEntry = new RequestPermissionEventEntry(4, Arrays.asList(MediaPermissions.STORAGE_PERMISSIONS));
        unicornEventBase.onEvent(eventEntry, context, new EventCallback() {
            @Override
            public void onProcessEventSuccess(Object obj) {
                chooseVideoFromLocal(unicornEventBase, eventEntry);
            }

            @Override
            public void onNotPorcessEvent() {
                chooseVideoFromLocal(unicornEventBase, eventEntry);
            }

            @Override
            public void onPorcessEventError() {
                chooseVideoFromLocal(unicornEventBase, eventEntry);
            }

            @Override
            public void onInterceptEvent() {
                ToastUtil.showToast(R.string.ysf_no_permission_photo);
            }
        });
    }

    public void chooseVideoFromLocal(UnicornEventBase unicornEventBase, RequestPermissionEventEntry eventEntry) {
        PermissionHelper permissionHelper = null;
        if (fragment != null) {
            permissionHelper = PermissionHelper.ofFragment(fragment);
        } else if (activity != null) {
            permissionHelper = PermissionHelper.ofActivity(activity);
        }
        if (permissionHelper == null) {
            return;
        }
        final Context finalContext = activity == null ? fragment.getContext() : activity;
        permissionHelper.permissions(MediaPermissions.STORAGE_PERMISSIONS).callback(new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                if (fragment != null) {
                    // Opens the picker limited to video types with at most one item, answering to
                    // localRequestCode.
                    Matisse.startSelectMediaFile(fragment, MimeType.ofVideo(), 1, localRequestCode);
                } else if (activity != null) {
                    Matisse.startSelectMediaFile(activity, MimeType.ofVideo(), 1, localRequestCode);
                }
            }

            @Override
            public void onDenied() {
                if (unicornEventBase == null
                        || !unicornEventBase.onDenyEvent(finalContext, eventEntry)) {
                    ToastUtil.showToast(R.string.ysf_no_permission_photo);
                }
            }
        }).request();
    }

    /**
     * Needs the data and a context from the fragment or activity. The first picked path is
     * required even in content-URI mode, since the copy's extension comes from it.
     */
    public void onSelectLocalVideoResult(Intent data) {
        Context context = null;
        if (fragment == null) {
            context = activity;
        } else {
            context = fragment.getContext();
        }
        if (data == null || context == null) {
            return;
        }

        List<String> paths = Matisse.obtainPathResult(data);
        if (paths == null || paths.size() == 0 || TextUtils.isEmpty(paths.get(0))) {
            return;
        }
        if (MediaSettings.useContentUri()) {
            final List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList == null || uriList.size() == 0 || uriList.get(0) == null) {
                return;
            }
            String name = FileNameHelper.getNameFromUri(context, uriList.get(0));
            // For example, a picked path ending in "clip.mp4" gives the extension "mp4", so the
            // copy is the URI's name plus ".mp4" in video storage.
            String target = StorageUtil.getWritePath(name + "." + FileExtensionUtil.getExtension(paths.get(0)), StorageType.TYPE_VIDEO);
            if (FileCopier.copyFromUri(context, uriList.get(0), target)) {
                if (listener != null) {
                    listener.onVideoPicked(new File(target), name);
                }
            } else {
                ToastUtil.showToast(R.string.ysf_video_exception);
            }
        } else {
            String name = FileNameHelper.getNameFromPath(paths.get(0));
            String target = StorageUtil.getWritePath(name + "." + FileExtensionUtil.getExtension(paths.get(0)), StorageType.TYPE_VIDEO);
            // copyFile reports failure as -1, which shows the video error toast instead of calling
            // the listener.
            if (FileCopier.copyFile(paths.get(0), target) != -1) {
                if (listener != null) {
                    listener.onVideoPicked(new File(target), name);
                }
            } else {
                ToastUtil.showToast(R.string.ysf_video_exception);
            }
        }

    }

    /**
     * Handles a local video chosen on the capture page. It reads that page's own extras rather
     * than the Matisse result, and uses the application context from NimContextHolder instead of
     * the helper's host.
     */
    private void onCapturePageSelectLocalVideoResult(Intent data, VideoMessageHelperListener listener) {
        if (data == null) {
            return;
        }
        if (MediaSettings.useContentUri()) {
            final List<Uri> uriList = data.getParcelableArrayListExtra("EXTRA_DATA_VIDEO_URL_LIST");
            if (uriList == null || uriList.size() == 0 || uriList.get(0) == null) {
                return;
            }
            String name = FileNameHelper.getNameFromUri(NimContextHolder.getContext(), uriList.get(0));
            // With no file path in the result, the extension comes from the path UriPathResolver
            // resolves for the URI.
            String target = StorageUtil.getWritePath(name + "." + FileExtensionUtil.getExtension(UriPathResolver.getPath(NimContextHolder.getContext(), uriList.get(0))), StorageType.TYPE_VIDEO);
            if (FileCopier.copyFromUri(NimContextHolder.getContext(), uriList.get(0), target)) {
                if (listener != null) {
                    listener.onVideoPicked(new File(target), name);
                }
            } else {
                ToastUtil.showToast(R.string.ysf_video_exception);
            }
        } else {
            // Without content URIs the first entry of the capture page's path list is copied as a
            // plain file, following the same rules as the album result.
            final List<String> paths = data.getStringArrayListExtra("EXTRA_DATA_VIDEO_PATH");
            if (paths == null || paths.size() == 0 || TextUtils.isEmpty(paths.get(0))) {
                return;
            }
            String name = FileNameHelper.getNameFromPath(paths.get(0));
            String target = StorageUtil.getWritePath(name + "." + FileExtensionUtil.getExtension(paths.get(0)), StorageType.TYPE_VIDEO);
            if (FileCopier.copyFile(paths.get(0), target) != -1) {
                if (listener != null) {
                    listener.onVideoPicked(new File(target), name);
                }
            } else {
                ToastUtil.showToast(R.string.ysf_video_exception);
            }
        }
    }

}
