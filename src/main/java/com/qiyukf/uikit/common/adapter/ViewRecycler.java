/*
 * An interface with a single method, reclaimView, that receives a View.
 */
package com.qiyukf.uikit.common.adapter;

import android.view.View;

public interface ViewRecycler {

    void reclaimView(View view);
}
