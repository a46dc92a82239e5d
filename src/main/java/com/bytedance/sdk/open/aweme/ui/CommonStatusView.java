package com.bytedance.sdk.open.aweme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Shows at most one child at a time, picked by an index into views. A negative status hides the
 * whole view.
 */
public class CommonStatusView
        extends FrameLayout
{
    /**
     * -1 means nothing is shown yet, so the first setStatus with an index of 0 or more is not
     * skipped as unchanged.
     */
    public int status = -1;
    public ArrayList<View> views = new ArrayList(3);

    public CommonStatusView(Context paramContext)
    {
        this(paramContext, null, 0);
    }

    public CommonStatusView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public CommonStatusView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * A negative or out-of-range index returns null instead of throwing.
     */
    public final View getStatusView(int paramInt)
    {
        if (paramInt >= 0)
        {
            if (paramInt >= this.views.size()) {
                return null;
            }
            return (View)this.views.get(paramInt);
        }
        return null;
    }

    @Override
    public final void onFinishInflate() {super.onFinishInflate();}

    /**
     * A null builder gets a default whose loading view is a full-size CommonLoadingLayout. Indexes
     * 1 and 2 are always null, so only status 0 can reveal a child.
     */
    public void setBuilder(CommonStatusView.Builder paramBuilder)
    {
        Object localObject;
        if (paramBuilder == null)
        {
            localObject = getContext();
            paramBuilder = new CommonStatusView.Builder((Context)localObject);
            localObject = new CommonLoadingLayout((Context)localObject);
            ((View)localObject).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            paramBuilder.loadingView = (View)localObject;
            ((View)localObject).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        }
        // Calling this again discards earlier children. Each child added starts INVISIBLE (4)
        // until setStatus shows it.
        this.views.clear();
        this.views.add(paramBuilder.loadingView);
        this.views.add(null);
        this.views.add(null);
        removeAllViews();
        int i = 0;
        while (i < this.views.size())
        {
            localObject = (View)this.views.get(i);
            if (localObject != null)
            {
                ((View)localObject).setVisibility(4);
                addView((View)localObject);
            }
            i += 1;
        }
    }

    /**
     * Hides the old status view before showing the new one (0 is VISIBLE, 4 INVISIBLE). Setting
     * the same status again does nothing.
     */
    public void setStatus(int paramInt)
    {
        int i = this.status;
        if (i == paramInt) {
            return;
        }
        View localView;
        if (i >= 0)
        {
            localView = getStatusView(i);
            if (localView != null) {
                localView.setVisibility(4);
            }
        }
        if (paramInt >= 0)
        {
            setVisibility(0);
            localView = getStatusView(paramInt);
            if (localView != null) {
                localView.setVisibility(0);
            }
        }
        else
        {
            setVisibility(4);
        }
        this.status = paramInt;
    }

    public static final class Builder
    {
        public View loadingView;

        public Builder(Context paramContext)
        {
            if (paramContext != null)
            {
                return;
            }
            // The context is only checked and is not kept.
            throw new IllegalArgumentException("CommonStatusView.Builder:Context can not be null");
        }
    }
}
