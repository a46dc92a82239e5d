/*
 * Base class for the creation result screen binding. The constructor fills nine final public
 * fields: the content area, the loading area with its LoadingAnimView, a code list and a full-size
 * image overlay. setTaskDetails then pushes a TaskDetailsBean into the painting image and both
 * text views. Subclasses register the variables and click sources, and the Impl routes clicks on
 * paintingImageView and bigImageLayout to lookImage and lookImageCancel.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.melrino.koc.R;
import com.melrino.koc.base.TaskDetailsBean;
import com.melrino.koc.helperservice.LoadingAnimView;

public abstract class CreationResultActivityBinding extends BaseBinding {
    public final View contentLayout;
    public final ImageView paintingImageView;
    public final TextView descriptionText;
    public final TextView promptText;
    public final View loadingLayout;
    public final LoadingAnimView loadingAnimView;
    public final RecyclerView codeRecyclerView;
    public final View bigImageLayout;
    public final ImageView bigImageView;

    protected CreationResultActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        contentLayout = v(R.id.contentLayout);
        paintingImageView = v(R.id.paintingImageView);
        descriptionText = v(R.id.descriptionText);
        promptText = v(R.id.promptText);
        loadingLayout = v(R.id.loadingLayout);
        loadingAnimView = v(R.id.loadingAnimView);
        codeRecyclerView = v(R.id.codeRecyclerView);
        bigImageLayout = v(R.id.bigImageLayout);
        bigImageView = v(R.id.bigImageView);
    }

    /**
     * details is dereferenced at once, so it must not be null. Glide loads the image
     * asynchronously, scoped to the host of paintingImageView, and places it into that same view.
     */
    public void setTaskDetails(TaskDetailsBean details) {
        Glide.with(paintingImageView).load(details.getImage()).into(paintingImageView);
        promptText.setText(details.getDescription());
        descriptionText.setText(details.getDescription());
    }
}
