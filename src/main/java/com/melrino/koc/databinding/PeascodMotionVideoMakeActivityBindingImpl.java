/*
 * Runs the motion video make screen. It sets a fixed title, dispatches twelve click targets to the
 * ClickProxy in bindClick, and binds the audio length plus an upload status built from the
 * observed image and audio URLs.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.PeascodMotionVideoMakeActivity;
import com.melrino.koc.ui.activity.PeascodMotionVideoMakeViewModel;

public class PeascodMotionVideoMakeActivityBindingImpl extends PeascodMotionVideoMakeActivityBinding {
    public PeascodMotionVideoMakeActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.motionVideoMakeVM, BR.bindClick);
        this.<TextView>v(R.id.title).setText("数字人视频制作");
        // Order matters: the switch below maps ids 0 to 11 to these views by position, and the
        // field a sits at position 7, which is bound to emptyClick.
        clicks(v(R.id.back), v(R.id.help), v(R.id.selectPic), v(R.id.selectSoundFile), v(R.id.toRecord), v(R.id.toDubbing),
                v(R.id.generateVideo), a, v(R.id.toRecordStart), v(R.id.toRecordAudition), v(R.id.toRecordReset), v(R.id.recordBack));
    }

    @Override
    protected void bind() {
        PeascodMotionVideoMakeViewModel vm = var(BR.motionVideoMakeVM);
        if (vm == null) return;
        // A null time still reaches TextView.setText, which shows it as empty text.
        this.<TextView>v(R.id.audioTime).setText(obs(0, vm.getAudioTime()));
        String image = obs(1, vm.getImageUrl());
        String audio = obs(2, vm.getAudioUrl());
        // A null or empty URL counts as missing. An image adds the photo label with two trailing
        // spaces, while the audio part always shows one of two labels. For example, with an image
        // and no audio, the text is the photo label followed by the no-audio label.
        this.<TextView>v(R.id.audioState).setText((image == null || image.isEmpty() ? "" : "形象照片已上传  ") + (audio == null || audio.isEmpty() ? "未选择音频" : "音频已上传"));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodMotionVideoMakeActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        switch (sourceId) {
            case 0: click.back(); break;
            case 1: click.help(); break;
            case 2: click.selectPic(); break;
            case 3: click.selectSoundFile(); break;
            case 4: click.toRecord(); break;
            case 5: click.toDubbing(); break;
            case 6: click.generateVideo(); break;
            case 7: click.emptyClick(); break;
            case 8: click.toRecordStart(); break;
            case 9: click.toRecordAudition(); break;
            case 10: click.toRecordReset(); break;
            // Id 11, the recordBack view, lands in default along with any id past it.
            default: click.recordBack();
        }
    }
}
