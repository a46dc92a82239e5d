/*
 * Coordinates the chat input bottom area: soft keyboard, emoji picker, audio record button and a
 * lazily inflated action panel, so that opening one of them closes the others. Instance flags
 * record which of them is showing, and onConfigurationChanged uses those flags to restore the same
 * state. Static members clamp a keyboard height to between 200dp and 380dp, cache it and persist
 * it through PreferenceHelper, and other views use that height to size themselves.
 * setHideActionListener must be called before the action panel is toggled, because the panel show
 * and hide paths invoke that callback directly.
 */
package com.qiyukf.uikit.session.module.input;

import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.uikit.session.emoji.IEmoticonSelectedListener;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.qiyukf.unicorn.d.PreferenceHelper;
import com.qiyukf.unicorn.g.AudioPermissions;
import com.qiyukf.unicorn.m.SessionUiConfig;
import com.qiyukf.unicorn.n.InputMethodUtils;
import com.qiyukf.unicorn.n.PermissionUtils;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.n.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomLayoutHelper {

    private static final int maxBottomHeight = ScreenUtils.dpToPx(380);
    private static final int minBottomHeight = ScreenUtils.dpToPx(200);
    /**
     * Shared by all instances; 0 means the persisted height has not been loaded yet.
     */
    private static int lastKeyboardHeight = 0;

    private List<BaseAction> actions = new ArrayList<>();
    private Fragment fragment;
    private MessageBottomContainer emoticonContainer;
    private EmoticonPickerView emoticonPickerView;
    private IEmoticonSelectedListener listener;
    private boolean isEmojiShow = false;
    private boolean isKeyboardShow = false;
    private boolean isActionPanelShow = false;
    private int bgColor;

    private LinearLayout messageActivityBottomLayout;
    private View actionPanelBottomLayout;
    private ScrollView actionsLayoutRl;
    private View messageInputLayout;
    private EditText messageEditText;
    private LinearLayout ysfFlEditAndEmojiParent;

    private View audioSwitchButton;
    private View textSwitchButton;
    private TextView audioRecordBtn;

    public interface CallbackToHideAction {
        void callback(boolean isActionShow);
    }

    private CallbackToHideAction callbackToHideAction;

    public BottomLayoutHelper(Fragment fragment, LinearLayout messageActivityBottomLayout, IEmoticonSelectedListener listener,
                              List<BaseAction> actionList, int bgColor) {
        this.fragment = fragment;
        this.listener = listener;
        // When actions are editable, the caller's list object itself is kept, so
        // notifyActionListModify refills that same list; otherwise a private copy is taken.
        if (SessionUiConfig.getInstance().isActionsEditable()) {
            actions = actionList;
        } else if (actionList != null) {
            actions.addAll(actionList);
        }
        this.bgColor = bgColor;
        this.messageActivityBottomLayout = messageActivityBottomLayout;
        emoticonContainer = (MessageBottomContainer) messageActivityBottomLayout.findViewById(R.id.nim_message_emoticon_container);
        emoticonPickerView = (EmoticonPickerView) messageActivityBottomLayout.findViewById(R.id.emoticon_picker_view);

        messageInputLayout = messageActivityBottomLayout.findViewById(R.id.textMessageLayout);
        messageEditText = (EditText) messageActivityBottomLayout.findViewById(R.id.editTextMessage);
        ysfFlEditAndEmojiParent = messageActivityBottomLayout.findViewById(R.id.ysf_fl_edit_and_emoji_parent);

        audioSwitchButton = messageActivityBottomLayout.findViewById(R.id.buttonAudioMessage);
        textSwitchButton = messageActivityBottomLayout.findViewById(R.id.buttonTextMessage);
        audioRecordBtn = (TextView) messageActivityBottomLayout.findViewById(R.id.audioRecord);
    }

    /**
     * Inflates the action panel into the bottom layout. This runs only when no panel exists yet,
     * on first show or on the first action list change.
     */
    private void addActionPanelLayout() {
        View.inflate(fragment.getContext(), R.layout.ysf_message_activity_actions_layout, messageActivityBottomLayout);
        actionPanelBottomLayout = messageActivityBottomLayout.findViewById(R.id.actionsLayout);
        actionsLayoutRl = (ScrollView) messageActivityBottomLayout.findViewById(R.id.actionsLayoutRl);
        // More than 8 actions on a tablet gets 30dp of bottom padding; onConfigurationChanged
        // later switches this padding by orientation.
        if (actions.size() > 8 && ScreenUtils.isTablet(fragment.getActivity())) {
            actionsLayoutRl.setPadding(0, 0, 0, ScreenUtils.dpToPx(30));
        }
        actionPanelBottomLayout.setBackgroundColor(bgColor);
        ActionsPanel.init(actionPanelBottomLayout, actions);
    }

    public View getActionPanelLayout() {
        return actionPanelBottomLayout;
    }

    /**
     * Returns to text input: hides the audio button, the emoji picker and the action panel, and
     * raises the keyboard only when isKeyboardShow is true.
     */
    public void showEditor(boolean isKeyboardShow) {
        //隐藏录音面板
        showAudioLayout(false);
        hideEmojiLayout(isKeyboardShow);
        //隐藏动作面板
        hideActionPanelLayout(isKeyboardShow);
        messageInputLayout.setVisibility(View.VISIBLE);
        if (isKeyboardShow) {
            showKeyboard();
        }
    }

    public void hideAll() {
        hideKeyboard();
        hideEmojiLayout(false);
        hideActionPanelLayout(false);
    }

    /**
     * Asks for audio permission before showing the record button. If no host event factory is
     * configured, or the permission is already held, it goes straight to the system request.
     * Otherwise the host's handler from eventOf is consulted first.
     */
    public void showAudioRecordView() {
        hideKeyboard();
        if (UnicornManager.getOptions().sdkEvents == null
                || UnicornManager.getOptions().sdkEvents.eventProcessFactory == null
                || PermissionUtils.hasPermissions(fragment.getContext(),
                AudioPermissions.audioPermission)) {
            checkPermissionAndRecord(null, null);
            return;
        }

        final UnicornEventBase unicornEventBase = UnicornManager.getOptions().sdkEvents.eventProcessFactory.eventOf(5);
        if (unicornEventBase == null) {
            checkPermissionAndRecord(null, null);
            return;
        }

        final RequestPermissionEventEntry requestPermissionEventEntry = new RequestPermissionEventEntry(8,
                Arrays.asList(AudioPermissions.audioPermission));
        // If the host intercepts, only a toast is shown and recording stops there; success,
        // not-processed and error all continue to the system permission request.
        unicornEventBase.onEvent(requestPermissionEventEntry, fragment.getContext(), new EventCallback() {
            @Override
            public void onInterceptEvent() {
                ToastUtils.show(R.string.ysf_no_permission_send_audio);
            }

            @Override
            public void onProcessEventSuccess(Object response) {
                checkPermissionAndRecord(unicornEventBase, requestPermissionEventEntry);
            }

            @Override
            public void onNotPorcessEvent() {
                checkPermissionAndRecord(unicornEventBase, requestPermissionEventEntry);
            }

            @Override
            public void onPorcessEventError() {
                checkPermissionAndRecord(unicornEventBase, requestPermissionEventEntry);
            }
        });
    }

    private void checkPermissionAndRecord(final UnicornEventBase unicornEventBase,
                                          final RequestPermissionEventEntry requestPermissionEventEntry) {
        // When permission is granted, the emoji picker and action panel are hidden and the text
        // input is swapped for the record button.
        PermissionUtils.request(fragment).permission(AudioPermissions.audioPermission).callback(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                hideEmojiLayout(false);
                hideActionPanelLayout(false);
                showAudioLayout(true);
            }

            @Override
            public void onDenied() {
                // The no-permission toast is shown unless the host handler exists and its
                // onDenyEvent returns true to claim the denial.
                if (unicornEventBase == null || !unicornEventBase.onDenyEvent(fragment
                        .getContext(), requestPermissionEventEntry)) {
                    ToastUtils.show(R.string.ysf_no_permission_send_audio);
                }
            }
        }).start();
    }

    private void showKeyboard() {
        isKeyboardShow = true;
        // The keyboard is requested with a 600ms delay, whereas hideEmojiLayout requests it with
        // 0.
        InputMethodUtils.showSoftInput(messageEditText, 600);
    }

    private void hideKeyboard() {
        isKeyboardShow = false;
        InputMethodUtils.hideSoftInput(messageEditText);
    }

    /*************************** Emoji ****************************/

    public void toggleEmojiLayout() {
        // A missing picker counts as hidden, so the call goes to showEmojiLayout.
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout(true);
        }
    }

    private void showEmojiLayout() {
        isEmojiShow = true;
        showAudioLayout(false);
        hideKeyboard();
        hideActionPanelLayout(false);
        // Focus is kept on the edit text while the keyboard is down, so the edit text stays
        // focused while emoji are picked.
        messageEditText.requestFocus();
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonContainer.setVisibility(View.VISIBLE);
        emoticonPickerView.show(listener);
    }

    private void hideEmojiLayout(boolean isShowKeyboard) {
        // Without a picker view there is nothing to hide, and the flags are left as they are.
        if (emoticonPickerView == null) {
            return;
        }
        isEmojiShow = false;
        emoticonPickerView.setVisibility(View.GONE);
        emoticonContainer.setVisibility(View.GONE);
        if (isShowKeyboard) {
            isKeyboardShow = true;
            InputMethodUtils.showSoftInput(messageEditText, 0);
        }
    }

    /**
     * Loads the persisted height only on the first call, falling back to 200dp, and then serves
     * the static cache.
     */
    private static int getKeyboardHeight() {
        if (lastKeyboardHeight == 0) {
            lastKeyboardHeight = PreferenceHelper.getKeyboardHeight(minBottomHeight);
        }
        return lastKeyboardHeight;
    }

    /**
     * Two pairs of views swap together: the record button with the edit-and-emoji row, and the
     * text switch with the audio switch.
     */
    private void showAudioLayout(boolean isShowAudioLayout) {
        audioRecordBtn.setVisibility(isShowAudioLayout ? View.VISIBLE : View.GONE);
        ysfFlEditAndEmojiParent.setVisibility(isShowAudioLayout ? View.GONE : View.VISIBLE);
        textSwitchButton.setVisibility(isShowAudioLayout ? View.VISIBLE : View.GONE);
        audioSwitchButton.setVisibility(isShowAudioLayout ? View.GONE : View.VISIBLE);
    }

    /*************************** Actions ****************************/

    public void toggleActionPanelLayout() {
        // A panel that has not been inflated yet counts as hidden.
        if (actionPanelBottomLayout == null || actionPanelBottomLayout.getVisibility() == View.GONE) {
            showActionPanelLayout();
        } else {
            hideActionPanelLayout(true);
        }
    }

    private void showActionPanelLayout() {
        isActionPanelShow = true;
        // Listeners are notified before the panel is inflated or made visible.
        callbackToHideAction.callback(true);
        if (actionPanelBottomLayout == null) {
            addActionPanelLayout();
        }
        // isKeyboardShow must be read here, before hideKeyboard clears it below. When the keyboard
        // was up, the panel appears 200ms later; otherwise it is posted with no delay.
        long delay = isKeyboardShow ? 200 : 0;
        actionPanelBottomLayout.postDelayed(() -> BottomLayoutHelper.this.makeActionPanelVisible(), delay);
        hideEmojiLayout(false);
        hideKeyboard();
    }

    private void makeActionPanelVisible() {
        actionPanelBottomLayout.setVisibility(View.VISIBLE);
    }

    private void hideActionPanelLayout(boolean isShowKeyboard) {
        if (actionPanelBottomLayout == null) {
            return;
        }
        // The callback fires only on a real visible-to-hidden change, so repeated hide calls stay
        // silent.
        if (isActionPanelShow) {
            callbackToHideAction.callback(false);
        }
        isActionPanelShow = false;
        actionPanelBottomLayout.setVisibility(View.GONE);

        if (isShowKeyboard) {
            showKeyboard();
        }
    }

    /**
     * Restores the state in priority order: emoji, then action panel, then keyboard alone, then
     * everything closed.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (isEmojiShow) {
            showEmojiLayout();
        } else if (isActionPanelShow) {
            showActionPanelLayout();
        } else if (isKeyboardShow) {
            hideEmojiLayout(true);
            hideActionPanelLayout(true);
        } else {
            hideEmojiLayout(false);
            hideActionPanelLayout(false);
        }

        // the action panel may not have been inflated yet
        if (actions.size() > 8 && actionsLayoutRl != null) {
            int orientation = newConfig.orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                actionsLayoutRl.setPadding(0, 0, 0, ScreenUtils.dpToPx(30));
            } else {
                actionsLayoutRl.setPadding(0, 0, 0, 0);
            }
        }
    }

    public static int getEmotionPagerHeight() {
        // Reads the static cache directly without loading it from preferences; with a cached 300dp
        // the result is 260dp.
        return lastKeyboardHeight - ScreenUtils.dpToPx(40);
    }

    /**
     * Clamps the cached keyboard height to between 200dp and 380dp: 150dp gives 200dp, 500dp gives
     * 380dp, and 300dp stays 300dp.
     */
    public static int getValidBottomHeight() {
        int keyboardHeight = getKeyboardHeight();
        int validHeight = Math.max(minBottomHeight, keyboardHeight);
        return Math.min(maxBottomHeight, validHeight);
    }

    /**
     * Clamps the same way as getValidBottomHeight, then compares with the persisted value rather
     * than the cache. The cache and preferences are written only on a change. For example, with
     * 250dp persisted, an input of 500dp stores 380dp and returns true, and an input of 380dp
     * afterwards returns false.
     */
    public static boolean setKeyboardHeight(int keyboardHeight) {
        //判断合法性
        int validMax = Math.min(keyboardHeight, maxBottomHeight);
        int validHeight = Math.max(validMax, minBottomHeight);
        //判断是否改变
        int lastHeight = PreferenceHelper.getKeyboardHeight(minBottomHeight);
        if (lastHeight != validHeight) {
            lastKeyboardHeight = validHeight;
            PreferenceHelper.setKeyboardHeight(validHeight);
        }
        return lastHeight != validHeight;
    }

    public static void invokeActionPanelShow(BottomLayoutHelper helper) {
        // Makes the panel visible at once, without the delay used in showActionPanelLayout.
        helper.makeActionPanelVisible();
    }

    public void notifyActionListModify(List<BaseAction> actionList) {
        // The list is copied before clearing, because actionList may be the same object as
        // actions, and clearing would otherwise empty it too.
        List<BaseAction> newActions = new ArrayList<>(actionList);
        actions.clear();
        actions.addAll(newActions);

        if (actionPanelBottomLayout == null) {
            addActionPanelLayout();
        } else {
            ActionsPanel.init(actionPanelBottomLayout, actions);
        }
    }

    public void setHideActionListener(CallbackToHideAction callback) {
        callbackToHideAction = callback;
    }
}
