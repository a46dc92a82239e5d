package com.qiyukf.unicorn.ui.activity;

import com.qiyukf.uikit.common.activity.BaseFragmentActivity;

/** The option screen of a leave-message field; it keeps the orientation it is given. */
public abstract class LeaveMsgCustomFieldMenuActivity extends BaseFragmentActivity {
}
