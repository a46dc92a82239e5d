/*
 * Fills the profile screen from MyFragmentStates: top height, user name and grade, invitation
 * code, earnings and a list of entries. It also sends the login and code taps to the click proxy.
 * Each observable is read under its own slot number, 0 to 4, and the list adapter comes from a
 * separate variable that can be set independently of the states.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.UserInfoState;
import com.melrino.koc.ui.fragment.MyFragment;
import com.melrino.koc.ui.fragment.MyFragmentStates;
import com.melrino.koc.ui.fragment.OverFramentData;
import java.util.List;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    public FragmentMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.myFragmentStates, BR.myFragmentClick, BR.adapter);
        clicks(v(R.id.myLogin), v(R.id.myCode));
    }

    @Override
    protected void bind() {
        MyFragmentStates states = var(BR.myFragmentStates);
        if (states == null) return;
        v(R.id.myTop).getLayoutParams().height = obs(0, states.getTopHeight());
        UserInfoState user = obs(1, states.getUserInfo());
        // A user counts as logged in only when present and holding a non-zero id, so a user object
        // with id 0 is treated the same as no user.
        boolean login = user != null && user.getUserId() != 0;
        // Logged-out users see a tap-to-log-in prompt. Logged-in users see their nickname, or
        // their phone number when the nickname is empty.
        this.<TextView>v(R.id.myNickName).setText(!login ? "点击登录" : user.getNickName().isEmpty() ? user.getPhoneNum() : user.getNickName());
        // When logged in, a VIP grade above 0 shows the member label and a grade of 0 or below
        // shows the regular-user label; when logged out the text is cleared.
        this.<TextView>v(R.id.myVip).setText(!login ? "" : user.getVipGrade() > 0 ? "VIP会员" : "普通用户");
        String code = obs(2, states.getUserCode());
        // A null or empty code clears the text instead of showing the invitation prefix with
        // nothing after it.
        this.<TextView>v(R.id.myCode).setText(code == null || code.isEmpty() ? "" : "邀请码 " + code);
        OverFramentData money = live(3, states.getUserMoney());
        if (money != null) {
            // Both amounts go through the money object's own formatting. When the money value is
            // null this block is skipped and the previous text stays.
            this.<TextView>v(R.id.myMoney).setText("累计收益 ¥" + money.getFormatMoney(money.getTotalMoney())
                + "   可提现 ¥" + money.getFormatMoney(money.getCanWithdrawAmount()));
        }
        List<?> entries = obs(4, states.getSubmit());
        RecyclerView list = v(R.id.recyclerView);
        BaseDataBindingAdapter adapter = var(BR.adapter);
        // The layout manager and adapter are set together, and only when an adapter different from
        // the current one is seen, so the list is not reset on each rebind.
        if (adapter != null && list.getAdapter() != adapter) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(adapter);
        }
        // Entries are submitted only on a pass where slot 4 changed and an adapter is present.
        if (adapter != null && changed(4)) adapter.submitList(entries);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        MyFragment.ClickProxy click = var(BR.myFragmentClick);
        if (click == null) return;
        // sourceId 0 calls login and every other id calls copyCode; the constructor registers
        // myLogin first and myCode second.
        if (sourceId == 0) click.login();
        else click.copyCode();
    }
}
