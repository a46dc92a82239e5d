/*
 * Covers two widgets. FullPopupMenu is shown as a dropdown: it marks the selected item, reports
 * the tapped index, and removes its window from the decor view when dismissed. FileNameTextView
 * draws a file name taken from XML attributes or from setText, and it redraws when given new text
 * of the same length.
 */
package com.qiyukf.unicorn.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qiyukf.unicorn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fullPopupMenuMarksSelectionAndReportsTheTappedItem() {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, 100, 50);
        activity.setContentView(root);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Counting decor children before showing lets the test check that the decor gains one
        // child while the menu is shown and returns to this count after dismissal.
        int decorChildren = decor.getChildCount();
        List<Integer> clicked = new ArrayList<>();
        FullPopupMenu menu = new FullPopupMenu(activity);
        menu.setItems(new String[]{"全部", "未完成", "已完成"});
        menu.setOnClickListener(clicked::add);
        // The single-position call made after the list call wins: only item 1 is marked, even
        // though the list named items 0 and 2.
        menu.setSelectPosition(Arrays.asList(0, 2));
        menu.setSelectPosition(1);
        ViewGroup items = menu.getContentView().findViewById(R.id.ysf_popup_menu_layout);

        menu.showAsDropDown(anchor, 0, 0, Gravity.START);
        assertTrue(menu.isShowing());
        assertEquals(decorChildren + 1, decor.getChildCount());
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.ysf_iv_popup_menu_type_selected).getVisibility());
        assertEquals(View.GONE, items.getChildAt(2).findViewById(R.id.ysf_iv_popup_menu_type_selected).getVisibility());
        // Tapping item 2 reports index 2 and dismisses the menu. Idling one second lets any
        // delayed dismissal finish before the checks run.
        items.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(Arrays.asList(2), clicked);
        assertFalse(menu.isShowing());
        assertEquals(decorChildren, decor.getChildCount());
    }

    @Test
    public void fileNameViewDrawsTheNameFromItsAttributesAndSetText() {
        FileNameTextView view = new FileNameTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ysf_fntText, "合同.pdf").addAttribute(R.attr.ysf_fntMaxLines, "2").build());
        StringBuilder drawn = new StringBuilder();
        // This Canvas subclass records each drawText range followed by '|', so the test sees
        // exactly which text the view draws and in how many calls.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.append(text.subSequence(start, end)).append('|');
            }
        };

        // The first pass draws the name from the attributes; the second sets a new name first.
        // Each pass measures at an exact 200px width with unspecified height before drawing.
        for (String name : new String[]{null, "报价单.xlsx"}) {
            if (name != null) {
                view.setText(name);
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.draw(canvas);
        }

        // Each name is drawn in a single drawText call.
        assertEquals("合同.pdf|报价单.xlsx|", drawn.toString());
    }

    @Test
    public void fileNameViewBuiltInCodeRedrawsANewTextOfTheSameSize() {
        FileNameTextView view = new FileNameTextView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 40));
        view.setText("a.txt");
        ShadowLooper.idleMainLooper();
        // Clearing the flag after the first text settles means any invalidation seen below comes
        // from the second setText. "a.txt" and "b.txt" are the same length, so the view redraws
        // even though its size does not change.
        shadowOf(view).clearWasInvalidated();

        view.setText("b.txt");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
