package com.bytedance.sdk.open.aweme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.open.aweme.R;

/**
 * Frame that inflates the loading layout into itself and passes its own visibility on to the inner
 * loading view.
 */
public class CommonLoadingLayout
        extends FrameLayout
{
    public View loadingView;

    public CommonLoadingLayout(Context paramContext)
    {
        this(paramContext, null);
    }

    public CommonLoadingLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public CommonLoadingLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        // With attachToRoot true the inflated children are added to this frame, so the returned
        // view is searched for the loading view.
        View localView = LayoutInflater.from(paramContext).inflate(R.layout.aweme_open_loading_layout, this, true);
        this.loadingView = localView.findViewById(R.id.double_loading_view);
        FrameLayout progressBarLayout = (FrameLayout)localView.findViewById(R.id.progressBarLayout);
    }

    @Override
    public final void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    /**
     * Makes the loading view a square of paramInt pixels. Zero or negative leaves the size as it
     * is. The cast requires the loading view's parent to be a FrameLayout.
     */
    public void setProgressBarInfo(int paramInt)
    {
        if (paramInt > 0)
        {
            FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams)this.loadingView.getLayoutParams();
            localLayoutParams.width = paramInt;
            localLayoutParams.height = paramInt;
            this.loadingView.setLayoutParams(localLayoutParams);
        }
    }

    @Override
    public void setVisibility(int paramInt)
    {
        super.setVisibility(paramInt);
        // loadingView stays null until inflation in the constructor has assigned it.
        if (this.loadingView == null) {
            return;
        }
        this.loadingView.setVisibility(paramInt);
    }
}
