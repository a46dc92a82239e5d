/*
 * Submits the distribution data list. The request's submit value is read through live slot 0 and
 * passed, with the adapter under BR.distriViewDataAdapter, to PageBinding.submit for recyclerView.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.DistrFragmentDataRequest;

public class FragmentDistrDataBindingImpl extends BaseBinding {
    public FragmentDistrDataBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.distrFragmentDataRequest, BR.distriViewDataAdapter);
    }

    @Override
    protected void bind() {
        DistrFragmentDataRequest request = var(BR.distrFragmentDataRequest);
        // With no request set, nothing is submitted and the list is left as it was.
        if (request != null) PageBinding.submit(v(R.id.recyclerView), var(BR.distriViewDataAdapter), live(0, request.getSubmit()));
    }
}
