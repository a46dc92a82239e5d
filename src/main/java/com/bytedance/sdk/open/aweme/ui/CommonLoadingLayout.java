/*
 * A FrameLayout that inflates the loading layout resource into itself and keeps the child with id
 * double_loading_view as loadingView. setProgressBarInfo resizes that child to a square, and
 * setVisibility copies the layout's own visibility onto it.
 */
package com.bytedance.sdk.open.aweme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.open.aweme.R;

public class CommonLoadingLayout
        extends FrameLayout
{
    public View loadingView;

    public CommonLoadingLayout(Context context)
    {
        this(context, null);
    }

    public CommonLoadingLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CommonLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the children just added.
        View inflated = LayoutInflater.from(context).inflate(R.layout.aweme_open_loading_layout, this, true);
        this.loadingView = inflated.findViewById(R.id.double_loading_view);
        FrameLayout progressBarLayout = inflated.findViewById(R.id.progressBarLayout);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Makes the loading view a square of size pixels. Zero or negative leaves the size as it
     * is. The cast requires the loading view's parent to be a FrameLayout.
     */
    public void setProgressBarInfo(int size)
    {
        if (size > 0)
        {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.loadingView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            this.loadingView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
        // loadingView is null until the constructor assigns it, or if the inflated layout has no
        // view with that id.
        if (this.loadingView == null) {
            return;
        }
        this.loadingView.setVisibility(visibility);
    }
}
