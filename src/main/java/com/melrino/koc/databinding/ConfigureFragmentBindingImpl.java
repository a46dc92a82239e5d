/*
 * Switches the configure fragment between the addPhotoHint view and the d view, driven by the view
 * model's selectPhoto value in observable slot 0.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.creation.CreationViewModel;

public class ConfigureFragmentBindingImpl extends ConfigureFragmentBinding {
    public ConfigureFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.configureVM);
    }

    @Override
    protected void bind() {
        CreationViewModel vm = var(BR.configureVM);
        if (vm == null) return;
        // Only an explicit FALSE counts as off. A null or TRUE value shows the hint and hides d,
        // so a value that is not yet set still shows the hint.
        boolean selectPhoto = !Boolean.FALSE.equals(obs(0, vm.getSelectPhoto()));
        v(R.id.addPhotoHint).setVisibility(selectPhoto ? View.VISIBLE : View.GONE);
        d.setVisibility(selectPhoto ? View.GONE : View.VISIBLE);
    }
}
