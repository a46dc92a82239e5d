/*
 * Video material screen binding. It shows the goods title, the counts of videos and audio files,
 * and the download progress from the view model. It routes back and download clicks to the click
 * proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.ui.activity.VideoMaterialActivity;
import com.melrino.koc.ui.activity.VideoMaterialViewModel;

public class VideoMaterialActivityBindingImpl extends BaseBinding {
    public VideoMaterialActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.videoMaterialVM, BR.videoMaterialClick);
        clicks(v(R.id.back), v(R.id.btnDownload));
    }

    @Override
    protected void bind() {
        VideoMaterialViewModel vm = var(BR.videoMaterialVM);
        if (vm == null) return;
        HomeTaskState goods = obs(0, vm.getGoodsData());
        if (goods != null) this.<TextView>v(R.id.tvTitle).setText(goods.getTitle());
        // Slots 1 and 2 feed the counts, so 3 videos and 2 audio files give "视频 3 个，音频 2 个"; a
        // null value is printed as "null".
        this.<TextView>v(R.id.tvCount).setText("视频 " + obs(1, vm.getVideoNum()) + " 个，音频 " + obs(2, vm.getAudioNum()) + " 个");
        TextView progress = v(R.id.tvProgress);
        progress.setText("已下载 " + obs(3, vm.getDownloadedNum()) + "/" + obs(4, vm.getDownloadTotal()));
        // The progress view shows only when loadingShow is exactly TRUE; false or null hides it
        // with GONE, which frees its space.
        progress.setVisibility(Boolean.TRUE.equals(obs(5, vm.getLoadingShow())) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        VideoMaterialActivity.ClickProxy click = var(BR.videoMaterialClick);
        if (click == null) return;
        if (sourceId == 0) click.back();
        else click.download();
    }
}
