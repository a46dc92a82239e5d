/*
 * One Robolectric test of PickerPreviewPagerAdapter. The same 8x8 PNG is used for both items, and
 * 1 is passed as the adapter's first argument. Instantiating page 1 must set its image at once,
 * while page 0 has none until work off the main thread finishes and the main looper is idled.
 */
package com.qiyukf.uikit.common.media.picker.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qiyukf.uikit.common.media.picker.model.PhotoInfo;
import com.qiyukf.unicorn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PickerPreviewPagerAdapterTest {
    @Test
    public void firstPageIsDecodedAtOnceAndOthersOnTheWorker() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real PNG file is written so the adapter has something to decode from the path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoInfo item = new PhotoInfo(file.getPath(), Uri.fromFile(file));
        // The first argument, 1, matches the page that the checks below expect to be decoded at
        // once.
        PickerPreviewPagerAdapter adapter = new PickerPreviewPagerAdapter(1, Arrays.asList(item, item), activity.getLayoutInflater());
        // A plain FrameLayout is enough as the container that instantiateItem adds the page views
        // to.
        FrameLayout pager = new FrameLayout(activity);

        ImageView first = ((android.view.View) adapter.instantiateItem(pager, 1)).findViewById(R.id.imageView);
        ImageView other = ((android.view.View) adapter.instantiateItem(pager, 0)).findViewById(R.id.imageView);
        assertNotNull(first.getDrawable());
        // Page 0 must have no image right after instantiateItem, so its decode has not run on the
        // calling thread.
        assertNull(other.getDrawable());
        // Polls up to 100 times, 20 ms apart, or about 2 s, idling the main looper each time so
        // that a result posted back is applied. The loop stops as soon as the drawable appears.
        for (int i = 0; i < 100 && other.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(other.getDrawable());
    }
}
