/*
 * Base activity for the SDK's screens: each content view passed to setContentView is wrapped in a
 * vertical LinearLayout under an inflated title bar. That title bar is then titled, wired to back
 * handling and styled from the UICustomization options. The titleBar and backIcon fields are
 * filled during that setContentView call, so methods that touch them need it to have run with
 * hasTitleBar() true. onCreate resets restored-state class loaders on Android 9 and 10, applies
 * the configured orientation, refreshes cutout data and initializes the SDK when needed. On
 * notched devices, landscape or a shown cutout switches the window to full screen and pads the
 * title bar sideways. Subclasses tune this by overriding hasTitleBar, showBackIcon,
 * forceTitleCenter and configTitleBarUI.
 */
package com.qiyukf.uikit.common.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qiyukf.nimlib.SdkCore;
import com.qiyukf.nimlib.r.ReflectionUtils;
import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.theme.ThemeConfig;
import com.qiyukf.unicorn.util.CutoutUpdater;
import com.qiyukf.unicorn.util.PermissionUtils;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.StatusBarUtils;
import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

public abstract class BaseFragmentActivity extends FragmentActivity {

    private Logger mLogger = LoggerFactory.getLogger("BaseFragmentActivity");

    private boolean destroyed = false;


    /**
     * Root of the inflated title bar layout, assigned in contentView only when hasTitleBar() is
     * true; it stays null otherwise, and the cutout handlers and configTitleBarUI dereference it
     * without a check.
     */
    public ViewGroup titleBar;
    /**
     * Looked up in setupTitleBar, so it is null until setContentView has run with a title bar.
     */
    private ImageView backIcon;


    /**
     * Style 1 is the dark title bar, which gets light text and a white back icon; any other value
     * keeps the dark-on-light defaults.
     */
    private boolean isDarkStyle() {
        UICustomization optionsUICustomization = getUICustomization();
        return optionsUICustomization != null && optionsUICustomization.titleBarStyle == 1;
    }


    public TextView addTextMenu(int stringId) {
        return addTextMenu(getString(stringId));
    }


    /**
     * Inflated without a parent, so the layout params declared on the layout's root are dropped
     * and the view gets the action bar's defaults when added.
     */
    public View addViewMenu(int viewId) {
        return addViewMenu(LayoutInflater.from(this).inflate(viewId, null));
    }


    public View addViewMenu(View view) {
        // Without a title bar this container is not found and the view is returned unattached.
        LinearLayout rightActionBar = findViewById(R.id.ysf_title_bar_actions_layout);
        if (rightActionBar != null) {
            rightActionBar.addView(view);
        }
        return view;
    }


    public TextView addTextMenu(String title) {
        TextView rightText = (TextView) LayoutInflater.from(this).inflate(R.layout.ysf_action_bar_right_text_menu, null);
        // A dark bar needs the light text selector for contrast, and a light bar needs the dark
        // one.
        if (isDarkStyle()) {
            rightText.setTextColor(getResources().getColorStateList(R.color.ysf_title_bar_text_color_light_selector));
        } else {
            rightText.setTextColor(getResources().getColorStateList(R.color.ysf_title_bar_text_color_dark_selector));
        }
        rightText.setText(title);
        addViewMenu(rightText);
        return rightText;
    }


    /**
     * Subclasses return false to get the bare content view with no wrapper and no title bar.
     */
    public boolean hasTitleBar() {
        return true;
    }


    public boolean showBackIcon() {
        return true;
    }


    /**
     * As written here it never returns null: an uninitialized SDK, missing options or missing
     * customization each yield a fresh default UICustomization.
     */
    public UICustomization getUICustomization() {
        if (!Unicorn.isInit()) {
            return new UICustomization();
        } else if (UnicornManager.getOptions() == null || UnicornManager.getOptions().uiCustomization == null) {
            return new UICustomization();
        } else {
            return UnicornManager.getOptions().uiCustomization;
        }
    }

    /**
     * The two leave-message activities are skipped, so they keep whatever orientation they already
     * have; for others, screenOrientation 1 gives landscape, 2 follows the sensor, and any other
     * value, such as 0, locks portrait.
     */
    private void configOrientation() {
        UICustomization uiCustomization = getUICustomization();
        if (uiCustomization == null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (!(this instanceof LeaveMessageActivity)
                    && !(this instanceof LeaveMsgCustomFieldMenuActivity)) {
                switch (uiCustomization.screenOrientation) {
                    case 1:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    case 2:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        break;
                    default:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                }
            }
        }
    }


    /**
     * Returning true selects the centered title layout even when the customization does not ask
     * for it.
     */
    public boolean forceTitleCenter() {
        return false;
    }


    public void configTitleBarUI() {
        UICustomization customization = getUICustomization();
        if (customization == null) {
            return;
        }

        // A background resource id wins over a color, and a color of 0 counts as unset, leaving
        // the layout's own background.
        if (customization.titleBackgroundResId > 0) {
            titleBar.setBackgroundResource(customization.titleBackgroundResId);
        } else if (customization.titleBackgroundColor != 0) {
            titleBar.setBackgroundColor(customization.titleBackgroundColor);
        }

        int statusBarColor = customization.statusBarColor;
        // A status bar color of 0 means unset and falls back to ysf_white.
        StatusBarUtils.setStatusBarColor(this, statusBarColor == 0 ? getResources().getColor(R.color.ysf_white) : statusBarColor);

        if (showBackIcon() && backIcon != null && customization.titleBackBtnIconResId != 0) {
            backIcon.setImageResource(customization.titleBackBtnIconResId);
        }

        // This runs after the custom back icon is applied and uses the same view id, so in dark
        // style a customized back icon is replaced by the white one.
        if (isDarkStyle()) {
            ImageView backView = findViewById(R.id.ysf_title_bar_back_view);
            TextView titleText = findViewById(R.id.ysf_title_bar_title);
            backView.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
            titleText.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CutoutUpdater.update(this);
        // On a notched device in landscape, the window goes full screen and the title bar is
        // padded left and right by the cutout height so its content clears the notch; portrait
        // undoes both.
        if (hasTitleBar() && ScreenUtils.isCutoutDevice()) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                changeFullScreen(BaseFragmentActivity.this, true);
                titleBar.setPadding(ScreenUtils.getCutoutHeight(), 0, ScreenUtils.getCutoutHeight(), 0);
            } else {
                changeFullScreen(BaseFragmentActivity.this, false);
                titleBar.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routed through the View overload so a layout id also gets the title bar wrapper.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // setupTitleBar must come after super.setContentView because it finds its views through
        // findViewById, which only sees views already attached to the window.
        super.setContentView(contentView(view));
        setupTitleBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(contentView(view), params);
        setupTitleBar();
    }

    /**
     * The title bar is given the fixed ysf_title_bar_height and the caller's view is added below
     * it at MATCH_PARENT.
     */
    private View contentView(View view) {
        if (hasTitleBar()) {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            // Inflating against content with attachToRoot false gives the title bar
            // LinearLayout-compatible params without adding it yet; it is added explicitly below.
            View titleBarView = LayoutInflater.from(this).inflate(titleBarLayout(), content, false);
            titleBar = (ViewGroup) titleBarView;

            content.addView(titleBarView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ysf_title_bar_height));
            content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return content;
        }
        return view;
    }

    private int titleBarLayout() {
        UICustomization uiCustomization = getUICustomization();
        // && binds tighter than ||, so forceTitleCenter() alone selects the centered layout even
        // when the customization is null.
        if (uiCustomization != null && uiCustomization.titleCenter || forceTitleCenter()) {
            return R.layout.ysf_title_bar_center;
        }
        return R.layout.ysf_title_bar;
    }


    private void setupTitleBar() {
        if (hasTitleBar()) {
            // Copies the activity's current title into the title bar's text view, which did not
            // exist when the title was first set.
            setTitle(getTitle());
            View backButton = findViewById(R.id.ysf_title_bar_back_area);
            backIcon = findViewById(R.id.ysf_title_bar_back_view);
            if (showBackIcon()) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTitleBarBackPressed();
                    }
                });
            } else {
                // Only the icon is hidden; the back area stays in the layout but gets no click
                // listener.
                backIcon.setVisibility(View.GONE);
            }
            // Runs last so that backIcon is already assigned when the customization is applied.
            configTitleBarUI();
        }
    }


    /**
     * Override point for the title bar's back area; by default it acts like the system back key.
     */
    public void onTitleBarBackPressed() {
        onBackPressed();
    }


    /**
     * A null bitmap changes nothing. When avatars are on, the avatar takes the title text's place:
     * the shape comes from the customization, and the name shows only if defaultText is non-empty,
     * needName is true and hideLeftName is false.
     */
    public void setAvatar(Bitmap bitmap, String defaultText, boolean needName) {
        if (bitmap == null) {
            return;
        }
        TextView titleText = findViewById(R.id.ysf_title_bar_title);
        if (isShowTitleAvatar()) {
            LinearLayout avatarLayout = findViewById(R.id.ysf_ll_title_bar_avatar);
            TextView titleName = findViewById(R.id.ysf_tv_title_bar_avatar);
            HeadImageView headImageView = findViewById(R.id.ysf_iv_title_bar_avatar);
            if (avatarLayout != null && headImageView != null) {
                avatarLayout.setVisibility(View.VISIBLE);
                if (getUICustomization() != null) {
                    headImageView.setShape(getUICustomization().avatarShape);
                }
                if (titleName != null) {
                    if (!TextUtils.isEmpty(defaultText) && needName && getUICustomization() != null && !getUICustomization().hideLeftName) {
                        titleName.setVisibility(View.VISIBLE);
                        titleName.setText(defaultText);
                    } else {
                        titleName.setVisibility(View.GONE);
                    }
                }
                headImageView.setImageBitmap(bitmap);
                if (titleText != null) {
                    titleText.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * A loaded theme config takes precedence, where a value of 1 means show; otherwise the
     * UICustomization flag decides.
     */
    public boolean isShowTitleAvatar() {
        if (ThemeConfig.getInstance().hasConfig()) {
            return ThemeConfig.getInstance().getConfig().getShowTitleAvatar() == 1;
        }
        return getUICustomization() == null ? false : getUICustomization().isShowTitleAvatar;
    }


    public void changeFullScreen(final Activity activity, final boolean isChangeFull) {
        final View decorView = activity.getWindow().getDecorView();
        // The current flags are read and then modified, so system UI flags not named here keep
        // their values.
        int uiVisibility = decorView.getSystemUiVisibility();

        if (isChangeFull) {
            uiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // The cutout mode field exists only from API 28; short-edges mode lets the full-screen
            // window extend into the cutout area.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(lp);
            }
        } else {
            uiVisibility &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiVisibility &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                activity.getWindow().setAttributes(lp);
            }
        }
        decorView.setSystemUiVisibility(uiVisibility);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which restores fragments and saved state from this
        // bundle and so needs the class loaders set first.
        intercept(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        configOrientation();
        CutoutUpdater.update(this);
        // Makes sure the SDK core is initialized before a subclass continues its own onCreate.
        if (!SdkCore.isInitialized()) {
            Unicorn.initSdk();
        }

        mLogger.info("onCreate={}, savedInstanceState={}", this, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mLogger.info("onDestroy={}", this);


        destroyed = true;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before setContentView the view is not found, and only the activity title is stored;
        // setupTitleBar copies it in later.
        TextView titleView = findViewById(R.id.ysf_title_bar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }


    public int getTitleBarHeight() {
        // Also 0 before the first layout pass, because getHeight() is 0 until the view is
        // measured.
        if (titleBar != null && titleBar.getVisibility() == View.VISIBLE) {
            return titleBar.getHeight();
        }
        return 0;
    }


    public boolean isDestroyedCompatible() {
        return isDestroyedCompatible17();
    }

    /**
     * Activity.isDestroyed exists only from API 17.
     */
    @TargetApi(17)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }


    // On Android 9 and 10 the restored state bundles need the app class loader
    private void intercept(Context context, Bundle savedInstanceState) {
        if (null == context) {
            return;
        }
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if (android.os.Build.VERSION_CODES.P != sdkInt && android.os.Build.VERSION_CODES.Q != sdkInt) {
            return;
        }
        if (null == savedInstanceState) {
            return;
        }
        // The outer bundle's loader must be set before getBundle unparcels the nested saved-state
        // registry bundle; each Bundle inside that registry bundle then gets the same loader.
        savedInstanceState.setClassLoader(context.getClassLoader());
        Bundle bundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (null != bundle) {
            Set<String> bundleKeys = bundle.keySet();
            for (String key : bundleKeys) {
                Object obj = bundle.get(key);
                if (obj instanceof Bundle) {
                    Bundle childBundle = (Bundle) obj;
                    childBundle.setClassLoader(context.getClassLoader());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the FragmentManager's saved-state flag first, so the back-stack pop in
        // super.onBackPressed does not fail with a state-loss error after onSaveInstanceState.
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also passed to PermissionUtils by request code, which lets callers outside
        // this activity react to them.
        PermissionUtils.onRequestPermissionsResult(requestCode, grantResults);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void invokeFragmentManagerNoteStateNotSaved() {
        // Called by method name through reflection, so it depends on the support FragmentManager
        // still declaring noteStateNotSaved.
        ReflectionUtils.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved");
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus reapplies the same full-screen mode and sideways title bar padding as
        // the landscape path in onConfigurationChanged, but only when a cutout is currently shown.
        if (hasFocus && hasTitleBar() && ScreenUtils.isCutoutShown(BaseFragmentActivity.this)) {
            changeFullScreen(BaseFragmentActivity.this, true);
            titleBar.setPadding(ScreenUtils.getCutoutHeight(), 0, ScreenUtils.getCutoutHeight(), 0);
        }
    }

    public void replaceFragment(int resId, TFragment tFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(resId, tFragment);
        try {
            // commitAllowingStateLoss avoids the exception a plain commit throws after state is
            // saved; any other exception is only logged, and the fragment is then not shown.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            mLogger.error("repleaseFragment is error", e);
        }
    }
}
