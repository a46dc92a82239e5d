/*
 * Binds the settings screen. It shows the title, version and cache size from SettingViewModel, and
 * forwards seven clickable views by position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.SettingActivity;
import com.melrino.koc.ui.activity.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.settingViewModel, BR.settingClick);
        clicks(v(R.id.settingBack), v(R.id.settingCache), v(R.id.settingAbout), v(R.id.settingUserPrivacy),
                v(R.id.settingPrivacyAgreement), v(R.id.settingLogout), v(R.id.settingDeleteAccount));
    }

    @Override
    protected void bind() {
        SettingViewModel vm = var(BR.settingViewModel);
        if (vm == null) return;
        this.<TextView>v(R.id.settingTitle).setText(obs(0, vm.getTitle()));
        this.<TextView>v(R.id.settingVersion).setText(obs(1, vm.getVersion()));
        this.<TextView>v(R.id.settingCacheText).setText(obs(2, vm.getCacheText()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SettingActivity.ClickProxy click = var(BR.settingClick);
        if (click == null) return;
        switch (sourceId) {
            case 0: click.back(); break;
            case 1: click.clear(); break;
            case 2: click.aboutMine(); break;
            // Both the user privacy view (3) and the privacy agreement view (4) call privacy and
            // pass the tapped view, so the proxy can tell them apart by that view.
            case 3: case 4: click.privacy(view); break;
            case 5: click.unlogin(); break;
            // Only the delete account view, the last one passed to clicks, reaches the default
            // branch.
            default: click.unlogin1();
        }
    }
}
