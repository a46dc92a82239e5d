/*
 * Writes the title of the SelectMusicBean held in selectMusicBean into tvTitle. With no bean set,
 * the bind does nothing and the row keeps its previous text.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.SelectMusicBean;

public class ItemSelectbackMusicBindingImpl extends BaseBinding {
    public ItemSelectbackMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.selectMusicBean);
    }

    @Override
    protected void bind() {
        SelectMusicBean item = var(BR.selectMusicBean);
        if (item == null) return;
        this.<TextView>v(R.id.tvTitle).setText(item.getTitle());
    }
}
