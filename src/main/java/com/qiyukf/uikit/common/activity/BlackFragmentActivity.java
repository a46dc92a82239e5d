/*
 * A variant of the base activity whose title bar ignores UICustomization styling: it always gets
 * the black background drawable, a white back icon and white title text.
 */
package com.qiyukf.uikit.common.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

public abstract class BlackFragmentActivity extends BaseFragmentActivity {

    /**
     * Description: 配置titleBar为黑色风格
     */
    @Override
    public void configTitleBarUI() {
        titleBar.setBackgroundResource(R.drawable.ysf_title_bar_bg_black);
        ImageView backView = findViewById(R.id.ysf_title_bar_back_view);
        TextView titleText = findViewById(R.id.ysf_title_bar_title);
        backView.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
        titleText.setTextColor(Color.WHITE);
    }
}
