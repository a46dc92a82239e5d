/*
 * Shows attachments as a row of at most four thumbnails above a tappable count of all attachments.
 * setAttachments does the work. For a null or empty list it hides the whole layout. Otherwise it
 * stores the list, grows or shrinks the thumbnail row, fills each thumbnail with a loaded image or
 * a file-type icon, and sets the count text. The count opens the full list via
 * IndexedClickListener type 0 and handleViewAllClick. handlePreviewClick opens the image preview
 * at an index.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.worksheet.WorkSheetModels;
import com.qiyukf.unicorn.theme.ThemeConfig;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.file.FileIconMapper;
import com.qiyukf.unicorn.ui.activity.WorkSheetAttachListActivity;
import com.qiyukf.unicorn.ui.activity.WorkSheetImagePreviewActivity;

import java.util.List;

public class WorkSheetAttachPreviewLayout extends LinearLayout {

    private LinearLayout attachContainer;
    private TextView viewAllText;
    /**
     * Last non-empty list given to setAttachments; a later null or empty call hides the layout but
     * keeps this list. It is null until the first such call, which openAttachList checks.
     */
    private List<WorkSheetModels.AttachmentInfo> attachments;

    public WorkSheetAttachPreviewLayout(Context context) {
        this(context, null);
    }

    public WorkSheetAttachPreviewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkSheetAttachPreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Callable only on API 21 and later; every constructor path ends in exactly one initViews
     * call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WorkSheetAttachPreviewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        attachContainer = new LinearLayout(getContext());
        attachContainer.setOrientation(HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        attachContainer.setLayoutParams(layoutParams);

        viewAllText = new TextView(getContext());
        // A customized theme gives the color as a string for Color.parseColor, which throws
        // IllegalArgumentException if the string is not a valid color.
        if (ThemeConfig.getInstance().isCustomized()) {
            viewAllText.setTextColor(Color.parseColor(ThemeConfig.getInstance().getStyle().getMainColor()));
        } else {
            viewAllText.setTextColor(getResources().getColor(R.color.ysf_blue_337EFF));
        }
        viewAllText.setTextSize(14);
        viewAllText.setOnClickListener(new IndexedClickListener(this, 0));
        LayoutParams viewAllParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        viewAllParams.topMargin = ScreenUtils.dpToPx(10.0F);
        viewAllText.setLayoutParams(viewAllParams);
        addView(attachContainer);
        addView(viewAllText);
    }

    /**
     * Passes the whole list, not only the four shown, together with the tapped index; the clicked
     * view is not used.
     */
    private void openImagePreview(int index, View view) {
        WorkSheetImagePreviewActivity.start(getContext(), attachments, index);
    }

    private void openAttachList(View view) {
        if (attachments != null) {
            WorkSheetAttachListActivity.start(getContext(), attachments);
        }
    }

    public static void handleViewAllClick(WorkSheetAttachPreviewLayout layout, View view) {
        layout.openAttachList(view);
    }

    public static void handlePreviewClick(WorkSheetAttachPreviewLayout layout, int index, View view) {
        layout.openImagePreview(index, view);
    }

    public final void setAttachments(List<WorkSheetModels.AttachmentInfo> attachments) {
        if (attachments == null || attachments.size() == 0) {
            setVisibility(GONE);
            return;
        }

        this.attachments = attachments;
        setVisibility(VISIBLE);
        // At most four previews are shown; reuse existing views and add or remove the difference
        int previewCount = attachContainer.getChildCount();
        int attachCount = Math.min(attachments.size(), 4);
        if (attachCount > previewCount) {
            for (int i = 0; i < attachCount - previewCount; i++) {
                WorkSheetAttachPreview attachPreview = new WorkSheetAttachPreview(getContext());
                // Each thumbnail is a square a quarter of the screen width minus 20dp, with 6dp
                // margins on each side so that four fit. At 1080px and density 3, that is 270 - 60
                // = 210px plus 36px of margin, 246px per slot and 984px for four.
                int width = ScreenUtils.getScreenWidth() / 4 - ScreenUtils.dpToPx(20.0F);
                LayoutParams layoutParams = new LayoutParams(width, width);
                layoutParams.setMargins(ScreenUtils.dpToPx(6.0F), 0, ScreenUtils.dpToPx(6.0F), 0);
                attachPreview.setLayoutParams(layoutParams);
                attachContainer.addView(attachPreview);
                // Read after addView, so the index equals the new child's position in the row; on
                // an empty row the first thumbnail gets 0.
                int index = attachContainer.getChildCount() - 1;
                attachPreview.setOnClickListener(new PositionClickListener(this, index, 0));
            }
        } else if (attachCount < previewCount) {
            // Removes the extra thumbnails from the end; going from 4 to 2 removes the children at
            // 2 and 3.
            attachContainer.removeViews(attachCount, previewCount - attachCount);
        }

        int fileCount = Math.min(attachments.size(), 4);
        for (int i = 0; i < fileCount; i++) {
            WorkSheetAttachPreview attachPreview = (WorkSheetAttachPreview) attachContainer.getChildAt(i);
            WorkSheetModels.AttachmentInfo attachmentInfo = attachments.get(i);
            // A reused thumbnail still shows its previous image, so the image is cleared first,
            // and a null entry stays blank.
            attachPreview.setImageBitmap(null);
            if (attachmentInfo != null) {
                if (attachmentInfo.isImage()) {
                    // Images are requested as a square a sixth of the screen height, whatever the
                    // thumbnail size; other files get an icon chosen from the file name.
                    int width = ScreenUtils.getScreenHeight() / 6;
                    ImageLoader.loadImage(attachmentInfo.getUrl(), attachPreview, width, width);
                } else {
                    int resId = FileIconMapper.getIconResId(attachmentInfo.getFileName(), true);
                    attachPreview.setImageResource(resId);
                }
            }
        }

        // The count covers every attachment, so seven attachments show four thumbnails and pass 7
        // to the string.
        viewAllText.setText(getContext().getString(R.string.ysf_work_sheet_view_all_attachments, attachments.size()));
    }
}
