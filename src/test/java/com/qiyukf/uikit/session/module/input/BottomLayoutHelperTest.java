/*
 * Drives BottomLayoutHelper over the real bottom input layout inflated from resources, with a
 * fragment attached to a Robolectric activity. The first test walks the panel states in order:
 * action panel, then emoji picker, then audio recording. At each step it checks which views are
 * visible and what the hide-action listener receives. The other tests cover an editable action
 * list passed back through notifyActionListModify, and the static keyboard height that is clamped,
 * stored and later read by MessageBottomContainer. SessionUiConfig and the stored keyboard height
 * are static, so their values outlive a single test.
 */
package com.qiyukf.uikit.session.module.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.m.SessionUiConfig;
import com.qiyukf.unicorn.util.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomLayoutHelperTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void switchesBetweenActionPanelEmojiAndAudio() {
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so it is already added when the helper is
        // built from it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
        LinearLayout bottom = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.ysf_message_activity_bottom_layout, null);
        activity.setContentView(bottom);
        List<BaseAction> actions = new ArrayList<>();
        // Nine actions are more than one page holds: the asserts below expect two pager pages and
        // two indicator dots.
        for (int i = 0; i < 9; i++) {
            actions.add(new BaseAction(0, "action" + i) {
                @Override
                public void onClick(View view) {
                }
            });
        }
        List<Boolean> panelShown = new ArrayList<>();
        BottomLayoutHelper helper = new BottomLayoutHelper(fragment, bottom, emoji -> { }, actions, Color.WHITE);
        // Records each boolean the helper reports when the action panel is shown or hidden. The
        // expected sequence is true on open, then false when the emoji picker replaces the panel.
        helper.setHideActionListener(panelShown::add);

        helper.toggleActionPanelLayout();
        // Runs anything the toggle posted to the main thread before the panel's visibility is
        // read.
        ShadowLooper.idleMainLooper();
        View panel = helper.getActionPanelLayout();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(2, ((ViewPager) panel.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) panel.findViewById(R.id.actions_page_indicator)).getChildCount());

        // Opening the emoji picker hides the action panel first, which is what produces the
        // second, false entry.
        helper.toggleEmojiLayout();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, bottom.findViewById(R.id.emoticon_picker_view).getVisibility());
        assertEquals(Arrays.asList(true, false), panelShown);

        // With RECORD_AUDIO granted, showAudioRecordView switches straight to the record view and
        // hides both the edit area and the emoji picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        helper.showAudioRecordView();
        assertEquals(View.VISIBLE, bottom.findViewById(R.id.audioRecord).getVisibility());
        assertEquals(View.GONE, bottom.findViewById(R.id.ysf_fl_edit_and_emoji_parent).getVisibility());
        assertEquals(View.GONE, bottom.findViewById(R.id.emoticon_picker_view).getVisibility());
    }

    @Test
    public void editableActionsPassedBackToNotifyAreKept() {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
        LinearLayout bottom = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.ysf_message_activity_bottom_layout, null);
        List<BaseAction> actions = new ArrayList<>();
        // actionsEditable is a flag on a singleton, so the finally block resets it even if the
        // helper throws, keeping later tests unaffected.
        SessionUiConfig.getInstance().actionsEditable = true;
        try {
            BottomLayoutHelper helper = new BottomLayoutHelper(fragment, bottom, emoji -> { }, actions, Color.WHITE);
            actions.add(new BaseAction(0, "photo") {
                @Override
                public void onClick(View view) {
                }
            });
            // The assert below expects the list to still hold exactly the one added action after
            // it is handed back. The helper therefore neither clears nor duplicates the list it
            // receives.
            helper.notifyActionListModify(actions);
        } finally {
            SessionUiConfig.getInstance().actionsEditable = false;
        }
        assertEquals(1, actions.size());
    }

    @Test
    public void keyboardHeightIsClampedStoredAndGivenToTheContainer() {
        // Upper limit for the stored keyboard height: 380dp converted to pixels for the test
        // display's density.
        int max = ScreenUtils.dpToPx(380);

        // 5000px is above the limit, so it is clamped to max and the call returns true. Storing
        // max again returns false, which shows that the return value reports a change to the
        // stored height.
        assertTrue(BottomLayoutHelper.setKeyboardHeight(5000));
        assertFalse(BottomLayoutHelper.setKeyboardHeight(max));
        // The container is created after the height was stored. Once layout has run, its layout
        // params carry that clamped height.
        MessageBottomContainer container = new MessageBottomContainer(activity);
        activity.setContentView(container);
        ShadowLooper.idleMainLooper();

        assertEquals(max, BottomLayoutHelper.getValidBottomHeight());
        assertEquals(max, container.getLayoutParams().height);
    }
}
