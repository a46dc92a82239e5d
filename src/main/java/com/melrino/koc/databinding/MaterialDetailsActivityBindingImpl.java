/*
 * Drives the material details screen. Bind waits for both the view model and the picture adapter,
 * attaches the adapter, and then renders the observed details as a title, a description, an
 * indented catalogue text and an image list. Clicks on the two registered views go to the
 * ClickProxy held in bindClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.adapter.MaterialDetailPicAdapter;
import com.melrino.koc.base.MaterialCollegeCourseBean;
import com.melrino.koc.ui.fragment.material.MaterialDetailActivity;
import com.melrino.koc.ui.fragment.material.MaterialDetailsViewModel;

public class MaterialDetailsActivityBindingImpl extends MaterialDetailsActivityBinding {
    public MaterialDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.materialDetailsVM, BR.picAdapter, BR.bindClick);
        clicks(v(R.id.back), v(R.id.btnGet));
    }

    @Override
    protected void bind() {
        MaterialDetailsViewModel vm = var(BR.materialDetailsVM);
        MaterialDetailPicAdapter pics = var(BR.picAdapter);
        if (vm == null || pics == null) return;
        RecyclerView list = v(R.id.rvPics);
        // The comparison keeps the same adapter from being set again on every rebind.
        if (list.getAdapter() != pics) list.setAdapter(pics);
        MaterialCollegeCourseBean details = obs(0, vm.getDetails());
        // Until details arrive, the adapter is already attached but the text views keep their
        // previous content.
        if (details == null) return;
        this.<TextView>v(R.id.tvTitle).setText(details.getTitle());
        this.<TextView>v(R.id.tvDescription).setText(details.getDescription());
        // Each part title takes one line, and each child follows on its own line indented four
        // spaces. Trim drops the final newline, so part A with children x and y, followed by part
        // B with none, gives A, x, y and B on four lines.
        StringBuilder catalogue = new StringBuilder();
        for (MaterialCollegeCourseBean.Catalogue part : details.getCatalogues()) {
            catalogue.append(part.getTitle()).append('\n');
            for (String child : part.getChildren()) catalogue.append("    ").append(child).append('\n');
        }
        this.<TextView>v(R.id.tvCatalogue).setText(catalogue.toString().trim());
        pics.submitList(details.getImages());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        MaterialDetailActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Two views were registered, so id 0 means the back view and any other id means the get
        // button.
        if (sourceId == 0) click.back();
        else click.getMaterial();
    }
}
