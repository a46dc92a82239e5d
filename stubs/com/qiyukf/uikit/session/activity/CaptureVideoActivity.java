package com.qiyukf.uikit.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the camera video-recording screen: there is no camera here, so it records nothing
 * and answers "cancelled" at once.
 */
public class CaptureVideoActivity extends Activity {
    public static void start(Fragment fragment, String videoPath, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext(), videoPath), requestCode);
    }

    public static void start(Activity activity, String videoPath, int requestCode) {
        activity.startActivityForResult(intent(activity, videoPath), requestCode);
    }

    private static Intent intent(Context context, String videoPath) {
        return new Intent(context, CaptureVideoActivity.class).putExtra("EXTRA_DATA_FILE_NAME", videoPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
