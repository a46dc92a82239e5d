/*
 * Shows the file names of a work sheet's attachments in a plain list. Tapping a row opens a
 * picture in WorkSheetImagePreviewActivity with the whole list and the row's index, and opens any
 * other file through a view intent on its URL. The list travels between screens as a Serializable
 * extra under "attachments".
 */
package com.qiyukf.unicorn.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qiyukf.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.protocol.attach.worksheet.WorkSheetModels.AttachmentInfo;

import java.util.ArrayList;
import java.util.List;

/** Lists every attachment of a work sheet; a picture opens in the preview, any other file in its viewer. */
public class WorkSheetAttachListActivity extends BaseFragmentActivity {
    public static void start(Context context, List<AttachmentInfo> attachments) {
        // Copies into an ArrayList so the extra is Serializable whatever list type the caller
        // passes.
        context.startActivity(new Intent(context, WorkSheetAttachListActivity.class)
                .putExtra("attachments", new ArrayList<>(attachments)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is present only when the activity is launched through start; without it, the
        // loop below fails on null.
        final List<AttachmentInfo> attachments = (List<AttachmentInfo>) getIntent().getSerializableExtra("attachments");
        // names is filled in attachment order, so a row position indexes attachments directly.
        List<String> names = new ArrayList<>();
        for (AttachmentInfo info : attachments) {
            names.add(info.getFileName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            AttachmentInfo info = attachments.get(position);
            if (info.isImage()) {
                WorkSheetImagePreviewActivity.start(this, attachments, position);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
            }
        });
        setContentView(list);
    }
}
