// Choice of a background music: the chosen music's id, url and title go back to the calling screen.
package com.melrino.koc.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.SelectMusicBean
import com.melrino.koc.reform.State
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.SelectMusicFragment

class SelectBackMusicActivity : BaseActivity() {
    /**
     * A screen-scoped ViewModel holding only the fixed title bound in the layout.
     */
    class SelectBackMusicStates : ViewModel() {
        val title = State("选择背景音乐")
    }

    private val states: SelectBackMusicStates by viewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_select_back_music, BR.selectBackMusicStates, states)
        .addBindinParam(BR.selectBackMusicClick, ClickProxy())

    override fun initView() {
        // Adds the fragment only when the container is empty, so a recreated activity keeps the
        // restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.musicContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.musicContainer, SelectMusicFragment()).commit()
        }
    }

    fun selectMusic(music: SelectMusicBean) {
        // The caller reads the choice from the RESULT_OK data under the keys musicId, musicUrl and
        // musicTitle.
        setResult(Activity.RESULT_OK, Intent().putExtra("musicId", music.id).putExtra("musicUrl", music.url).putExtra("musicTitle", music.title))
        finish()
    }

    inner class ClickProxy {
        fun back() = finish()
    }

    companion object {
        @JvmStatic
        fun onMusicResult(activity: SelectBackMusicActivity, result: RequestResult<SelectMusicBean>) {
            // On success the music is returned and the screen closes; on failure a toast shows and
            // the screen stays open.
            if (result.status.success) activity.selectMusic(result.data) else activity.showToast(result.status.content)
        }
    }
}
