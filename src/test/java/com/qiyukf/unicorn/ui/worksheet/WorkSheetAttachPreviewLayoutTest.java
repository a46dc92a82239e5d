/*
 * Checks WorkSheetAttachPreviewLayout with five attachments. Its first child is a row capped at
 * four thumbnails, and its second is a "view all" text showing the total count. Tapping a
 * thumbnail opens WorkSheetImagePreviewActivity with that thumbnail's index. The view-all text
 * opens WorkSheetAttachListActivity with every attachment passed as a serializable list.
 */
package com.qiyukf.unicorn.ui.worksheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qiyukf.unicorn.protocol.attach.worksheet.WorkSheetModels;
import com.qiyukf.unicorn.ui.activity.WorkSheetAttachListActivity;
import com.qiyukf.unicorn.ui.activity.WorkSheetImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetAttachPreviewLayoutTest {
    @Test
    public void showsFourThumbnailsWhoseTapPreviewsThatAttachmentAndViewAllListsEveryOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WorkSheetAttachPreviewLayout layout = new WorkSheetAttachPreviewLayout(activity);
        List<WorkSheetModels.AttachmentInfo> files = new ArrayList<>();
        for (String name : Arrays.asList("a.pdf", "b.doc", "c.txt", "d.zip", "e.xls")) {
            files.add(new Gson().fromJson("{fileName:'" + name + "',url:'http://127.0.0.1/" + name + "'}", WorkSheetModels.AttachmentInfo.class));
        }
        // Five attachments are one more than the row shows, so the view-all path has something
        // extra to list.
        layout.setAttachments(files);
        ViewGroup row = (ViewGroup) layout.getChildAt(0);
        TextView viewAll = (TextView) layout.getChildAt(1);
        // Only four thumbnails are built, but the label counts all five attachments.
        assertEquals(4, row.getChildCount());
        assertEquals("查看全部附件（5）", viewAll.getText().toString());

        // The third thumbnail sends index 2, its zero-based position in the attachment list.
        row.getChildAt(2).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkSheetImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getIntExtra("index", -1));
        viewAll.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkSheetAttachListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen receives all five attachments, including the one with no thumbnail.
        assertEquals(5, ((List<?>) list.getSerializableExtra("attachments")).size());
    }
}
