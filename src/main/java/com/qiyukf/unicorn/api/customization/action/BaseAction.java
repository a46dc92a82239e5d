package com.qiyukf.unicorn.api.customization.action;

import android.view.View;

/** An entry of the input panel: its icon, its title and what a tap does. */
public abstract class BaseAction {
    public final int iconResId;
    public final String title;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public abstract void onClick(View view);
}
