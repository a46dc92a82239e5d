/*
 * Shows a list of images through a MoreImageAdapter and saves them when the save button is
 * pressed. bind does nothing until both the states and the adapter are set. It then attaches the
 * adapter and submits the image list whenever its observable changes, and a press on btnSave is
 * forwarded to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.adapter.MoreImageAdapter;
import com.melrino.koc.ui.fragment.MoreImageData;
import com.melrino.koc.ui.fragment.SourceMoreImageFragment;
import com.melrino.koc.ui.fragment.SourceMoreImageStates;
import java.util.List;

public class FragmentMoreimageSourceBindingImpl extends BaseBinding {
    public FragmentMoreimageSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.moreImageStates, BR.moreImageAdapter, BR.moreImageClick);
        clicks(v(R.id.btnSave));
    }

    @Override
    protected void bind() {
        SourceMoreImageStates states = var(BR.moreImageStates);
        MoreImageAdapter adapter = var(BR.moreImageAdapter);
        if (states == null || adapter == null) return;
        RecyclerView list = v(R.id.recyclerView);
        // The reference check means the adapter is set only when it differs from the current one,
        // rather than being replaced again on every rebind.
        if (list.getAdapter() != adapter) list.setAdapter(adapter);
        List<MoreImageData> images = obs(0, states.getImages());
        // Submitting only when slot 0 changed keeps the adapter from being handed the same list on
        // each rebind.
        if (changed(0)) adapter.submitList(images);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SourceMoreImageFragment.ClickProxy click = var(BR.moreImageClick);
        // A press that comes before the click proxy is set is ignored.
        if (click != null) click.saveImages();
    }
}
