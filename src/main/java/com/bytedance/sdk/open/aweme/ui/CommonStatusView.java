/*
 * A FrameLayout that shows one of a list of status views at a time, chosen by an int status used
 * as a list index. setBuilder must run first: it fills the list with the builder's loading view at
 * index 0 and empty slots at 1 and 2, and adds the non-null ones as children. setStatus then hides
 * the view for the old index and shows the view for the new one, or hides the whole container for
 * a negative status.
 */
package com.bytedance.sdk.open.aweme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class CommonStatusView
        extends FrameLayout
{
    /**
     * -1 means no status has been set yet; any negative value hides the container.
     */
    public int status = -1;
    public ArrayList<View> views = new ArrayList<>(3);

    public CommonStatusView(Context context)
    {
        this(context, null, 0);
    }

    public CommonStatusView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any int is accepted: with the three slots from setBuilder, index 1 returns the empty slot's
     * null, and index 3 or -1 returns null.
     */
    public final View getStatusView(int index)
    {
        if (index >= 0)
        {
            if (index >= this.views.size()) {
                return null;
            }
            return this.views.get(index);
        }
        return null;
    }

    @Override
    public final void onFinishInflate() {super.onFinishInflate();}

    public void setBuilder(CommonStatusView.Builder builder)
    {
        // With no builder, a CommonLoadingLayout that fills this view becomes the loading view.
        if (builder == null)
        {
            Context context = getContext();
            builder = new CommonStatusView.Builder(context);
            View loadingView = new CommonLoadingLayout(context);
            loadingView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            builder.loadingView = loadingView;
            loadingView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Calling this again discards earlier children. Each child added starts INVISIBLE
        // until setStatus shows it.
        this.views.clear();
        this.views.add(builder.loadingView);
        this.views.add(null);
        this.views.add(null);
        removeAllViews();
        int i = 0;
        while (i < this.views.size())
        {
            View view = this.views.get(i);
            if (view != null)
            {
                view.setVisibility(View.INVISIBLE);
                addView(view);
            }
            i += 1;
        }
    }

    /**
     * Hides the old status view before showing the new one. Setting the same status again does
     * nothing.
     */
    public void setStatus(int status)
    {
        int oldStatus = this.status;
        if (oldStatus == status) {
            return;
        }
        View statusView;
        if (oldStatus >= 0)
        {
            statusView = getStatusView(oldStatus);
            if (statusView != null) {
                statusView.setVisibility(View.INVISIBLE);
            }
        }
        // Example: setStatus(0) after the initial -1 skips the hide step, makes this container
        // VISIBLE and shows the loading view; a later setStatus(-1) hides the loading view and
        // then the container.
        if (status >= 0)
        {
            setVisibility(View.VISIBLE);
            statusView = getStatusView(status);
            if (statusView != null) {
                statusView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            setVisibility(View.INVISIBLE);
        }
        this.status = status;
    }

    public static final class Builder
    {
        public View loadingView;

        public Builder(Context context)
        {
            // The context is only checked, not stored.
            if (context != null)
            {
                return;
            }
            throw new IllegalArgumentException("CommonStatusView.Builder:Context can not be null");
        }
    }
}
