package com.qiyukf.uikit.session.helper;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.YSFOptions;

/** A link span in the given colour (0: the theme's); a tap goes to the host's link listener, else to the browser. */
public class CustomURLSpan extends URLSpan {
    private final Context context;
    private final int color;

    public CustomURLSpan(Context context, String url, int color) {
        super(url);
        this.context = context;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (color != 0) {
            ds.setColor(color);
        }
    }

    @Override
    public void onClick(View widget) {
        YSFOptions.OnMessageItemClickListener listener = UnicornManager.getOptions().onMessageItemClickListener;
        if (listener != null) {
            listener.onURLClicked(context, getURL());
        } else {
            super.onClick(widget);
        }
    }
}
