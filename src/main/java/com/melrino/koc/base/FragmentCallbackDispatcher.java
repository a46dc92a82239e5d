/*
 * One callback object that implements four callback interfaces and forwards each call to a static
 * or instance handler on the stored target. Only item clicks and activity results read kind: for
 * item clicks, kind 0 means a Function3 course handler and any other value means a
 * ShortVideoFragment; for activity results, kind 0 means a PermissionBaseActivity given a Boolean
 * and any other value means a ConfigureFragment given a Uri. Tab configuration and child clicks
 * ignore kind and always cast target to RequestResult and Function4 respectively. The same kind
 * value therefore means different targets depending on which interface the instance is used
 * through.
 */
package com.melrino.koc.base;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.creation.ConfigureFragment;
import com.melrino.koc.ui.fragment.CourseFragment;
import com.melrino.koc.ui.fragment.HelpCenterFragment;
import com.melrino.koc.ui.fragment.ShortVideoFragment;
import com.melrino.koc.ui.fragment.UserDetailFriendsFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FragmentCallbackDispatcher implements ActivityResultCallback, BaseDataBindingAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, BaseDataBindingAdapter.OnChildClickListener {
    // Selects which target handles the callback
    public final int kind;
    public final Object target;

    public FragmentCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // com.melrino.koc.base.BaseDataBindingAdapter$OnItemClickListener
    public void onItemClick(View v, Object bean, int position) {
        // Kind 0 passes the target as a Function3 with a CourseBean; any other kind calls the
        // ShortVideoFragment target with a ShortVideoListBean.
        switch (kind) {
            case 0: {
                CourseFragment.onCourseItemClick(((Function3)this.target), v, ((CourseBean)bean), position);
                break;
            }
            default: {
                ((ShortVideoFragment)this.target).forwardItemClick(v, ((ShortVideoListBean)bean), position);
            }
        }
    }

    @Override  // com.google.android.material.tabs.TabLayoutMediator$TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores kind; the target must be a RequestResult, which HelpCenterFragment uses to set
        // the tab's title for the given position.
        HelpCenterFragment.setTabTitle(((RequestResult)this.target), tab, position);
    }

    @Override  // com.melrino.koc.base.BaseDataBindingAdapter$OnChildClickListener
    public void onChildClick(View holder, View view, Object bean, int position) {
        // Ignores kind; the target must be a Function4, and bean is cast to FriendsData.
        UserDetailFriendsFragment.onFriendChildClick(((Function4)this.target), holder, view, ((FriendsData)bean), position);
    }

    @Override  // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // Kind 0 expects a Boolean result for PermissionBaseActivity; any other kind expects a Uri
        // for ConfigureFragment.
        switch (kind) {
            case 0: {
                PermissionBaseActivity.onPermissionResult(((PermissionBaseActivity)this.target), ((Boolean)result));
                break;
            }
            default: {
                ConfigureFragment.onContentPicked(((ConfigureFragment)this.target), ((Uri)result));
            }
        }
    }
}
