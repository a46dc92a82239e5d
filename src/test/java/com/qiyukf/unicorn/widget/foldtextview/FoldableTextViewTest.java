/*
 * Tests FoldableTextView's bottom fold icon and its long-press copy. It also tests
 * FoldSelfTextView, which cuts long text to its max lines and restores the full text on tap. The
 * limit can come from setMaxLines in code or from the maxLines layout attribute.
 */
package com.qiyukf.unicorn.widget.foldtextview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FoldableTextViewTest {
    @Test
    public void foldModeSetsTheBottomIconAndLongPressCopies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FoldableTextView text = new FoldableTextView(activity);
        text.setText("工单详情");

        text.setFoldMode(FoldableTextView.MODE_FOLD);
        // Index 3 of getCompoundDrawables is the bottom drawable: MODE_FOLD sets the icon and
        // MODE_NONE removes it.
        assertNotNull(text.getCompoundDrawables()[3]);
        assertEquals(FoldableTextView.MODE_FOLD, text.getMode());
        text.setFoldMode(FoldableTextView.MODE_NONE);
        assertNull(text.getCompoundDrawables()[3]);
        // A long press opens a dialog whose first item copies the full text to the system
        // clipboard.
        text.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("工单详情", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void longTextFoldsToItsMaxLinesAndATapUnfoldsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FoldSelfTextView text = new FoldSelfTextView(activity);
        text.setMaxLines(3);
        // Five lines against a limit of three: after layout only the first three remain, each
        // keeping its newline.
        text.setText("1\n2\n3\n4\n5");
        activity.setContentView(text);
        // Folding happens once the view is laid out, so the main looper is idled before the text
        // is read.
        ShadowLooper.idleMainLooper();

        assertEquals("1\n2\n3\n", text.getText().toString());
        assertEquals(FoldableTextView.MODE_FOLD, text.getMode());
        // A tap restores all five lines and switches the mode to MODE_UNFOLD.
        text.performClick();
        assertEquals("1\n2\n3\n4\n5", text.getText().toString());
        assertEquals(FoldableTextView.MODE_UNFOLD, text.getMode());
    }

    @Test
    public void maxLinesFromTheLayoutIsTheFoldThreshold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Setting maxLines through the attribute gives the same fold limit of three as setMaxLines
        // in code.
        FoldSelfTextView text = new FoldSelfTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxLines, "3").build());
        text.setText("1\n2\n3\n4\n5");
        activity.setContentView(text);
        ShadowLooper.idleMainLooper();

        assertEquals("1\n2\n3\n", text.getText().toString());
    }
}
