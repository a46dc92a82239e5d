/*
 * Robolectric tests of the title bar that BaseFragmentActivity wraps around a screen's content.
 * They cover the title, a text menu, the back area finishing the activity, and how UICustomization
 * and BlackFragmentActivity colour and place the title. Two small subclasses give each base class
 * a plain TextView as content. uiCustomization lives on the options returned by the static
 * UnicornManager.getOptions(), so it is reset after every test.
 */
package com.qiyukf.uikit.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {
    /**
     * A minimal screen on the default base, with a title, used to read the title bar.
     */
    public static class ChatScreen extends BaseFragmentActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setTitle("客服");
            setContentView(new TextView(this));
        }
    }

    /**
     * A minimal screen on the black base, used to read its title colour.
     */
    public static class BlackScreen extends BlackFragmentActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }
    }

    @After
    public void resetOptions() {
        // A customization left on the shared options would change the title bar of screens built
        // in later tests.
        UnicornManager.getOptions().uiCustomization = null;
    }

    @Test
    public void wrapsContentUnderTitleBarWithMenusAndBack() {
        ChatScreen screen = Robolectric.buildActivity(ChatScreen.class).setup().get();

        // Building the screen is expected to leave Unicorn initialised, with no init call made in
        // this test.
        assertTrue(Unicorn.isInit());
        assertEquals("客服", ((TextView) screen.findViewById(R.id.ysf_title_bar_title)).getText().toString());
        TextView menu = screen.addTextMenu("保存");
        // addTextMenu returns the view it adds, which must be the first child of the actions
        // layout.
        assertSame(menu, ((ViewGroup) screen.findViewById(R.id.ysf_title_bar_actions_layout)).getChildAt(0));
        screen.findViewById(R.id.ysf_title_bar_back_area).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void darkCenteredCustomizationAndBlackActivityGiveWhiteTitles() {
        UICustomization customization = new UICustomization();
        // titleBarStyle 1 with titleCenter must give a white, centred title.
        customization.titleBarStyle = 1;
        customization.titleCenter = true;
        UnicornManager.getOptions().uiCustomization = customization;

        TextView dark = Robolectric.buildActivity(ChatScreen.class).setup().get().findViewById(R.id.ysf_title_bar_title);
        // The customization is cleared before BlackScreen is built, so its white title comes from
        // BlackFragmentActivity alone.
        UnicornManager.getOptions().uiCustomization = null;
        TextView black = Robolectric.buildActivity(BlackScreen.class).setup().get().findViewById(R.id.ysf_title_bar_title);

        assertEquals(Color.WHITE, dark.getCurrentTextColor());
        assertEquals(Gravity.CENTER, dark.getGravity());
        assertEquals(Color.WHITE, black.getCurrentTextColor());
    }
}
