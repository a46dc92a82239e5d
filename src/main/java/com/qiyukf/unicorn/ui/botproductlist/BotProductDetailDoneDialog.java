/*
 * A dialog built in code with a text block of product details and an OK button.
 * setBotProductListBean fills the text and remembers the product, and the button hands that
 * product to the callback set by setCallback.
 */
package com.qiyukf.unicorn.ui.botproductlist;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.h.a.c.BotProductBean;

/** Shows one product's details; the button hands the product to the callback. */
public class BotProductDetailDoneDialog extends Dialog {
    private final TextView details;
    private BotProductBean bean;
    private ClickCallback callback;

    public interface ClickCallback {
        void onDoneClick(BotProductBean bean);
    }

    public BotProductDetailDoneDialog(Context context) {
        super(context, R.style.ysf_popup_dialog_style);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.color.ysf_white);
        // The padding is in raw pixels, not dp.
        layout.setPadding(32, 32, 32, 32);
        details = new TextView(context);
        Button done = new Button(context);
        done.setText(R.string.ysf_ok);
        done.setOnClickListener(v -> {
            // Reads bean and callback at click time, so the latest setter calls take effect. With
            // no callback the click does nothing, and with no product set the callback gets null.
            if (callback != null) {
                callback.onDoneClick(bean);
            }
        });
        layout.addView(details);
        layout.addView(done);
        setContentView(layout);
    }

    public void setBotProductListBean(BotProductBean bean) {
        this.bean = bean;
        // Four lines: title, price, SKU and status; a null field prints as "null".
        details.setText(bean.getTitle() + "\n" + bean.getPrice() + "\n" + bean.getSku() + "\n" + bean.getStatus());
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }
}
