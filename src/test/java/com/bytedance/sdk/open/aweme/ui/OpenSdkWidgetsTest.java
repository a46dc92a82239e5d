/*
 * Tests two UI widgets against an activity built afresh for each test instance. The status view,
 * given a null builder, holds a loading layout at index 0 and nothing at index 1. Status 0 shows
 * that layout and its loadingView, status -1 hides the view and its loadingView, and
 * setProgressBarInfo sets the loadingView's height. The image view uses its shared radius for
 * every corner that has no attribute of its own.
 */
package com.bytedance.sdk.open.aweme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.open.aweme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenSdkWidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void statusViewShowsItsLoadingLayout() {
        CommonStatusView status = new CommonStatusView(activity);
        status.setBuilder(null);
        CommonLoadingLayout loading = (CommonLoadingLayout) status.getStatusView(0);

        status.setStatus(0);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.VISIBLE, loading.loadingView.getVisibility());
        assertNull(status.getStatusView(1));
        status.setStatus(-1);
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertEquals(View.INVISIBLE, loading.loadingView.getVisibility());
        loading.setProgressBarInfo(64);
        assertEquals(64, loading.loadingView.getLayoutParams().height);
    }

    @Test
    public void roundCornerImageViewTakesSharedRadiusForUnsetCorners() {
        RoundCornerImageView image = new RoundCornerImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.radius, "12px").addAttribute(R.attr.left_top_radius, "4px").build());

        // With radius 12px and only left_top_radius 4px set, the other three corners fall back to
        // 12.
        assertEquals(4, image.leftTopRadius);
        assertEquals(12, image.rightTopRadius);
        assertEquals(12, image.leftBottomRadius);
        assertTrue(image.rightBottomRadius == 12 && image.radius == 12);
    }
}
