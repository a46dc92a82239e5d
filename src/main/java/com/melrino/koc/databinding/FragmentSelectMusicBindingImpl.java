/*
 * Binds the background-music selection list by handing its request, item adapter, refresh and
 * load-more variables to bindPage, in the same order as they are registered in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class FragmentSelectMusicBindingImpl extends PageBinding {
    public FragmentSelectMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.selectMusicFragmentRequest, BR.selctMusicFragmentItemAdapter, BR.backMusicFragmentDataGoodsRefresh, BR.backMusicFragmentDataGoodsLoadMore);
    }

    @Override
    protected void bind() {
        bindPage(var(BR.selectMusicFragmentRequest), var(BR.selctMusicFragmentItemAdapter), var(BR.backMusicFragmentDataGoodsRefresh), var(BR.backMusicFragmentDataGoodsLoadMore));
    }
}
