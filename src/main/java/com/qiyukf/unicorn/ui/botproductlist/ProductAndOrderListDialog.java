/*
 * Shows product or order groups in a full-width dialog anchored to the bottom of the screen, with
 * a ViewPager fed by ProductListPagerAdapter and up to four tab labels above it, underlined by a
 * colored indicator line. The constructor stores the groups and the tab count, then init inflates
 * the layout, findView looks up views and wires listeners, and initView fills the title, tabs and
 * adapter or shows the empty hint instead. Page scrolls, page selection and tab clicks all move
 * the indicator by changing its left margin and keep currentIndex up to date, which the scroll
 * handler reads to tell which way the pager is moving.
 */
package com.qiyukf.unicorn.ui.botproductlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.h.a.c.BotProductGroup;
import com.qiyukf.unicorn.h.a.c.ProductListConfig;
import com.qiyukf.unicorn.m.SessionUiConfig;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.widget.ViewPagerFixed;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Back presses do not close it because init makes it non-cancelable; the close icon calls cancel,
 * which releases the adapter before dismissing.
 */
public class ProductAndOrderListDialog extends Dialog implements View.OnClickListener {

    private final Logger mLogger = LoggerFactory.getLogger(ProductAndOrderListDialog.class);

    private Context context;
    private ImageView ysfIvDialogProductListClose;
    private TextView ysfTvDialogProductListTitle;
    private TextView ysfTvDialogProductListTab1;
    private TextView ysfTvDialogProductListTab2;
    private TextView ysfTvDialogProductListTab3;
    private TextView ysfTvDialogProductListTab4;
    private ImageView ysfImDialogProductListLine;
    private TextView ysfTvDialogProductListEmpty;
    private ViewPagerFixed ysfVpDialogProductList;
    private List<BotProductGroup> datas;
    private ProductListPagerAdapter productListPagerAdapter;
    private String title;
    private String emptyHint;
    /**
     * Read once in findView; the indicator width and every margin are fractions of this full
     * screen width.
     */
    private int screenWidth;
    private LinearLayout ysfFlDialogProductListParent;
    /**
     * Number of tabs shown: the groups, at most four. The indicator width and all its offsets are
     * the screen width divided by this.
     */
    private int tabCount = 0;
    /**
     * Index of the tab the indicator rests on, set by onPageSelected and by tab clicks;
     * processTabLineLocation compares it with the scroll position to decide whether the line
     * slides right or left.
     */
    private int currentIndex = 0;
    private LinearLayout ysfLlDialogProductListTabParent;

    private View contentView;

    public ProductAndOrderListDialog(Context context, List<BotProductGroup> datas) {
        this(context, datas, "", "");
    }

    /**
     * datas must not be null, since its size is read here. Fields are assigned before init because
     * findView divides by tabCount and initView reads datas, title and emptyHint. Example: six
     * groups give tabCount 4.
     */
    public ProductAndOrderListDialog(@NonNull Context context, List<BotProductGroup> datas, String title, String emptyHint) {
        super(context, R.style.ysf_popup_dialog_style);
        this.datas = datas;
        tabCount = Math.min(datas.size(), 4);
        this.title = title;
        this.emptyHint = emptyHint;
        this.context = context;
        new ProductListConfig();

        init();
    }

    private void findView() {
        ysfFlDialogProductListParent = contentView.findViewById(R.id.ysf_ll_dialog_product_list_content);
        ysfTvDialogProductListTitle = contentView.findViewById(R.id.ysf_tv_dialog_product_list_title);
        ysfIvDialogProductListClose = contentView.findViewById(R.id.ysf_iv_dialog_product_list_close);

        ysfTvDialogProductListTab1 = contentView.findViewById(R.id.ysf_tv_dialog_product_list_tab1);
        ysfTvDialogProductListTab2 = contentView.findViewById(R.id.ysf_tv_dialog_product_list_tab2);
        ysfTvDialogProductListTab3 = contentView.findViewById(R.id.ysf_tv_dialog_product_list_tab3);
        ysfTvDialogProductListTab4 = contentView.findViewById(R.id.ysf_tv_dialog_product_list_tab4);
        ysfImDialogProductListLine = contentView.findViewById(R.id.ysf_im_dialog_product_list_line);
        // The indicator is one tab slot wide: 1080 px over 3 tabs gives 360. The zero guard skips
        // the division when there are no groups, leaving the layout's own width.
        screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ysfImDialogProductListLine.getLayoutParams();
        if (tabCount != 0) {
            layoutParam.width = screenWidth / tabCount;
        }
        ysfImDialogProductListLine.setLayoutParams(layoutParam);

        ysfVpDialogProductList = contentView.findViewById(R.id.ysf_vp_dialog_product_list);
        ysfTvDialogProductListEmpty = contentView.findViewById(R.id.ysf_tv_dialog_product_list_empty);
        ysfLlDialogProductListTabParent = contentView.findViewById(R.id.ysf_ll_dialog_product_list_tab_parent);

        ysfIvDialogProductListClose.setOnClickListener(this);
        ysfTvDialogProductListTab1.setOnClickListener(this);
        ysfTvDialogProductListTab2.setOnClickListener(this);
        ysfTvDialogProductListTab3.setOnClickListener(this);
        ysfTvDialogProductListTab4.setOnClickListener(this);
        // Scroll callbacks move the line continuously, while selection callbacks recolor the tabs
        // and commit currentIndex.
        ysfVpDialogProductList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mLogger.info("position:" + position + "currentIndex:" + currentIndex + "offset" + positionOffset);
                processTabLineLocation(position, positionOffset);

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab goes back to the default color first, so only the selected one keeps
                // the theme color; positions past 3 leave all tabs in the default color.
                resetTextView();
                if (position == 0) {
                    ysfTvDialogProductListTab1.setTextColor(getThemeColor());
                } else if (position == 1) {
                    ysfTvDialogProductListTab2.setTextColor(getThemeColor());
                } else if (position == 2) {
                    ysfTvDialogProductListTab3.setTextColor(getThemeColor());
                } else if (position == 3) {
                    ysfTvDialogProductListTab4.setTextColor(getThemeColor());
                }

                // Set once the pager settles on a page, so later scroll events measure from this
                // tab.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Uses the session's configured theme color string when one is set, parsed by
     * Color.parseColor, which throws IllegalArgumentException on an unparseable string; otherwise
     * it falls back to the bundled blue resource.
     */
    private int getThemeColor() {
        if (SessionUiConfig.getInstance().isThemeColorSet()) {
            return Color.parseColor(SessionUiConfig.getInstance().getThemeColor());
        } else {
            return context.getResources().getColor(R.color.ysf_blue_337EFF);
        }
    }

    private void init() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_product_and_order_list, null);
        setContentView(contentView);
        setCancelable(false);
        // findView must come first: initView writes to the views it looks up, and the indicator
        // width it sets depends on tabCount.
        findView();
        initView();
    }

    private void initView() {
        ysfTvDialogProductListTitle.setText(title);

        // Empty case: shows the hint and hides the indicator and content, and no adapter is
        // created, which is why cancel checks for null and why no scroll event can reach the
        // divisions by tabCount.
        if (datas == null || datas.size() == 0) {
            ysfTvDialogProductListEmpty.setVisibility(View.VISIBLE);
            ysfTvDialogProductListEmpty.setText(emptyHint);
            ysfImDialogProductListLine.setVisibility(View.GONE);
            ysfFlDialogProductListParent.setVisibility(View.GONE);

            return;
        }

        processTabView();

        // A single tab gets no indicator line.
        if (tabCount <= 1) {
            ysfImDialogProductListLine.setVisibility(View.GONE);
        } else {
            ysfImDialogProductListLine.setVisibility(View.VISIBLE);
            ysfImDialogProductListLine.setBackgroundColor(getThemeColor());
        }

        // The adapter receives every group, not only the first four that have tab labels.
        productListPagerAdapter = new ProductListPagerAdapter(context, datas, emptyHint);
        ysfVpDialogProductList.setAdapter(productListPagerAdapter);

        // Starts on page 0 with only the first tab in the theme color.
        resetTextView();
        ysfTvDialogProductListTab1.setTextColor(getThemeColor());
        ysfVpDialogProductList.setCurrentItem(0);
    }

    /**
     * position is the page at the left edge of the scroll and positionOffset its fraction toward
     * the next page. When position equals currentIndex, the line moves right from slot
     * currentIndex by offset slots; when position is one less, it moves left from that slot by (1
     * - offset) slots. Example with 1080 px and 3 tabs, slot 360: currentIndex 1, position 0,
     * offset 0.25 gives -0.75 * 360 + 360 = 90. Any other pair, such as currentIndex 3 with
     * position 3, leaves the margin unchanged.
     */
    private void processTabLineLocation(int position, float positionOffset) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ysfImDialogProductListLine.getLayoutParams();
        if (currentIndex == 0 && position == 0) {
            // The slot-start term uses integer division, matching the margins the tab clicks set.
            layoutParams.leftMargin = (int) ((double) screenWidth / tabCount * positionOffset + screenWidth / tabCount * currentIndex);
        } else if (currentIndex == 1 && position == 0) {
            layoutParams.leftMargin = (int) ((double) screenWidth / tabCount * -(1 - positionOffset) + screenWidth / tabCount * currentIndex);
        } else if (currentIndex == 1 && position == 1) {
            layoutParams.leftMargin = (int) ((double) screenWidth / tabCount * positionOffset + screenWidth / tabCount * currentIndex);
        } else if (currentIndex == 2 && position == 1) {
            layoutParams.leftMargin = (int) ((double) screenWidth / tabCount * -(1 - positionOffset) + screenWidth / tabCount * currentIndex);
        } else if (currentIndex == 2 && position == 2) {
            layoutParams.leftMargin = (int) ((double) screenWidth / tabCount * positionOffset + screenWidth / tabCount * currentIndex);
        } else if (currentIndex == 3 && position == 2) {
            layoutParams.leftMargin = (int) ((double) screenWidth / tabCount * -(1 - positionOffset) + screenWidth / tabCount * currentIndex);
        }

        ysfImDialogProductListLine.setLayoutParams(layoutParams);
    }

    /**
     * The tab row shows only when the first group has a tab name; otherwise the pager still shows,
     * without tabs. Tabs 2 to 4 are only ever made visible here, so with fewer groups their
     * visibility is whatever the layout gives.
     */
    private void processTabView() {
        if (datas.size() > 0 && !TextUtils.isEmpty(datas.get(0).getTabName())) {
            ysfLlDialogProductListTabParent.setVisibility(View.VISIBLE);
        } else {
            ysfLlDialogProductListTabParent.setVisibility(View.GONE);
        }

        if (datas.size() > 0) {
            ysfTvDialogProductListTab1.setVisibility(View.VISIBLE);
            ysfTvDialogProductListTab1.setText(datas.get(0).getTabName());
        } else {
            ysfTvDialogProductListTab1.setVisibility(View.GONE);
        }

        if (datas.size() >= 2) {
            ysfTvDialogProductListTab2.setVisibility(View.VISIBLE);
            ysfTvDialogProductListTab2.setText(datas.get(1).getTabName());
        }

        if (datas.size() >= 3) {
            ysfTvDialogProductListTab3.setVisibility(View.VISIBLE);
            ysfTvDialogProductListTab3.setText(datas.get(2).getTabName());
        }

        if (datas.size() >= 4) {
            ysfTvDialogProductListTab4.setVisibility(View.VISIBLE);
            ysfTvDialogProductListTab4.setText(datas.get(3).getTabName());
        }
    }

    /**
     * Puts all four tab labels in the default dark color; callers then color one tab.
     */
    private void resetTextView() {
        ysfTvDialogProductListTab1.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        ysfTvDialogProductListTab2.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        ysfTvDialogProductListTab3.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        ysfTvDialogProductListTab4.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
    }

    @Override
    public void cancel() {
        // Calls the adapter's registerService(false) before dismissing; the adapter is null when
        // the list was empty.
        if (productListPagerAdapter != null) {
            productListPagerAdapter.registerService(false);
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ysf_iv_dialog_product_list_close) {
            cancel();
        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab1) {
            ysfVpDialogProductList.setCurrentItem(0);

            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ysfImDialogProductListLine.getLayoutParams();
            layoutParam.leftMargin = 0;
            ysfImDialogProductListLine.setLayoutParams(layoutParam);
            currentIndex = 0;

        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab2) {
            ysfVpDialogProductList.setCurrentItem(1);

            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ysfImDialogProductListLine.getLayoutParams();
            layoutParam.leftMargin = screenWidth / tabCount;
            ysfImDialogProductListLine.setLayoutParams(layoutParam);
            currentIndex = 1;
        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab3) {
            ysfVpDialogProductList.setCurrentItem(2);

            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ysfImDialogProductListLine.getLayoutParams();
            // The shift binds after the division, so this is twice the slot: 1080 over 4 gives
            // 270, shifted left to 540.
            layoutParam.leftMargin = screenWidth / tabCount << 1;
            ysfImDialogProductListLine.setLayoutParams(layoutParam);
            currentIndex = 2;
        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab4) {
            ysfVpDialogProductList.setCurrentItem(3);

            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ysfImDialogProductListLine.getLayoutParams();
            layoutParam.leftMargin = screenWidth / tabCount * 3;
            ysfImDialogProductListLine.setLayoutParams(layoutParam);
            currentIndex = 3;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs on first show, after the constructor has already built the content. The window
        // fills the screen, sits at the bottom and uses the dialog's own enter and exit animation
        // style.
        super.onCreate(savedInstanceState);
        final WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(windowParams);
        getWindow().setWindowAnimations(R.style.ysf_product_dialogWindowAnim);
    }

    public void setClickCallback(BotProductDetailDoneDialog.ClickCallback doneClickCallback) {
        // no adapter exists when the list was empty
        if (productListPagerAdapter != null) {
            // Forwards the callback for the detail dialog's done button to the pager adapter.
            productListPagerAdapter.setClickCallback(doneClickCallback);
        }
    }

}
