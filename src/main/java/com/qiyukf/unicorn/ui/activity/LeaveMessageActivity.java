package com.qiyukf.unicorn.ui.activity;

import com.qiyukf.uikit.common.activity.BaseFragmentActivity;

/** The leave-message screen; it keeps the orientation it is given. */
public abstract class LeaveMessageActivity extends BaseFragmentActivity {
}
