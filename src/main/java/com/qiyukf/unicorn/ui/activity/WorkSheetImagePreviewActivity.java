/*
 * Shows, full-screen in an ImageView, the attachment at the index passed in, with a title giving
 * its place in the list.
 */
package com.qiyukf.unicorn.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.protocol.attach.worksheet.WorkSheetModels.AttachmentInfo;

import java.util.ArrayList;
import java.util.List;

/** Shows one picture attachment of a work sheet at full size. */
public class WorkSheetImagePreviewActivity extends BaseFragmentActivity {
    public static void start(Context context, List<AttachmentInfo> attachments, int index) {
        context.startActivity(new Intent(context, WorkSheetImagePreviewActivity.class)
                .putExtra("attachments", new ArrayList<>(attachments)).putExtra("index", index));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the list that start puts in the intent; launched any other way, this is null.
        List<AttachmentInfo> attachments = (List<AttachmentInfo>) getIntent().getSerializableExtra("attachments");
        // Defaults to 0 when no index was passed; an index outside the list throws at get.
        int index = getIntent().getIntExtra("index", 0);
        ImageView image = new ImageView(this);
        setContentView(image);
        // The index is zero-based and the title one-based: index 2 of five attachments shows
        // "3/5".
        setTitle((index + 1) + "/" + attachments.size());
        ImageLoader.loadImage(attachments.get(index).getUrl(), image, 0, 0);
    }
}
