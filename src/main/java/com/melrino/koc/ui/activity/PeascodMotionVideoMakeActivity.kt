/*
 * Drives a screen where the user picks a video example, supplies an image and an audio track
 * (picked from storage or recorded on the spot), and submits a generation task through the view
 * model. Example-list and task results arrive through observed LiveData and are handled by
 * companion helpers, which rebuild the adapter list from copied beans so that at most one item
 * carries select. File picks share one GetContent launcher whose branch depends on selectType, set
 * just before each launch. Recording writes raw PCM to a timestamped file. Stopping converts that
 * file to WAV and uploads it, and the sampler must first be created from the record panel.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.media.AudioFormat
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.PeascodVideoExampleAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.base.getUserId
import com.melrino.koc.databinding.PeascodMotionVideoMakeActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.AudioSampler
import com.melrino.koc.utils.showPeascodHelpDialog
import storage.AppStorage
import helper.UriPathHelper
import analytics.AnalyticsTracker
import java.io.File

class PeascodMotionVideoMakeActivity : BaseActivity() {

    private val TAG = "PeascodMotionVideoMakeActivity->"
    /**
     * Stays null until toRecord runs its permission callback. Every use goes through ?., so
     * starting or stopping before then does nothing.
     */
    var mAudioSampler: AudioSampler? = null
    private var mHandler: Handler?=null
    /**
     * Seconds counted by timeRunning, which adds one on each tick.
     */
    private var time = 0
    /**
     * Set by startRecord and read by stopRecord, which converts whatever PCM path it holds.
     */
    private var mAudioPath = ""
    private val mVM: PeascodMotionVideoMakeViewModel by viewModels()
    /**
     * The shared launcher callback only sees this field, so it must be set before each launch to
     * route the result.
     */
    private var selectType = "image" // 选择的是什么文件
    private val mBinding by lazy { binding as PeascodMotionVideoMakeActivityBinding }
    private val mAdapter by lazy { PeascodVideoExampleAdapter(this) }

    inner class ClickProxy{
        fun help() = showPeascodHelpDialog(this@PeascodMotionVideoMakeActivity) // 帮助

        fun emptyClick(){}

        fun back() = finish()

        fun selectSoundFile(){ // 选择音频文件
            selectType = "audio"
            launcher.launch("audio/*")
        }

        fun selectPic(){ // 选择形象照片
            selectType = "image"
            launcher.launch("image/*")
        }

        fun generateVideo(){
            // Task creation needs an uploaded audio URL, so null or empty stops here before any
            // loading is shown.
            if (mVM.audioUrl.notN.isNullOrEmpty()){  // 未监测到音频
                this@PeascodMotionVideoMakeActivity.showToast("未监测到音频")
                return
            }
            showLoading("任务创建中...")
            mVM.submitPeascodVideoTask()
        }

        fun toRecord(){ // 打开录音面板
            // The panel is shown and the sampler built only inside the callback passed to
            // checkPermission.
            checkPermission(android.Manifest.permission.RECORD_AUDIO){
                mBinding.a.visibility = View.VISIBLE
                // 创建录音器
                createAudioRecord()
            }
        }

        fun toRecordReset(){ // 重置录音
            // Stopping runs before the fields are cleared, so the sampler stops writing first.
            // The discarded take is neither converted nor uploaded.
            mAudioSampler?.stopRecord()
            time = 0
            mVM.audioTime.set("00:00") // 重置进度
            mVM.audioUrl.set("") // 清空录音路径
            mHandler?.removeCallbacks(timeRunning) // 停止计时
            this@PeascodMotionVideoMakeActivity.showToast("音频录制已重置")
        }

        fun toRecordStart(){
            startRecord()
        }

        fun toDubbing(){ // 去配音
            val intent = Intent(this@PeascodMotionVideoMakeActivity, PeascodDubbingActivity::class.java)
            // Passes a copy of the selected example. The !! throws if no example has been selected
            // yet, for example when the list came back empty.
            intentValues(intent, arrayOf(
                "peascodPicBean" to mVM.selectExample.notN!!.copy()
            ))
            startActivity(intent)
        }

        fun toRecordAudition(){ // 完成录音

            stopRecord() // 停止录音
            mHandler?.removeCallbacks(timeRunning) // 停止计时
            this@PeascodMotionVideoMakeActivity.showToast("音频录制完成")


        }

        fun recordBack(){
            mBinding.a.visibility = View.GONE
        }
    }

    companion object{
        @JvmStatic
        fun handleRequestResult(activity: PeascodMotionVideoMakeActivity, result: RequestResult<*>) = onExampleResult(activity, result)

        @JvmStatic
        fun handleResult(activity: PeascodMotionVideoMakeActivity, result: RequestResult<*>) = onTaskResult(activity, result)

        /** 获取视频示例列表完成 **/
        private fun onExampleResult(activity: PeascodMotionVideoMakeActivity, result: RequestResult<*>){
            if (result.status.success){
                // Unchecked cast that relies on a successful result carrying the example list. A
                // failed status is ignored and leaves the list untouched.
                val list = result.data as ArrayList<PeascodVideoExampleBean>
                if (list.size > 0){ // 默认选择第一个
                    // The flag is set on the list's own item, while the view model receives a
                    // separate copy.
                    list[0].select = true
                    activity.mVM.selectExample.set(list[0].copy())
                }
                activity.mAdapter.submitList(list)
            }
        }

        /** 选择视频示例 **/
        private fun onItemClick(activity: PeascodMotionVideoMakeActivity, view: View, bean: PeascodVideoExampleBean, position: Int){
            // 如果选的是原来的就不再重复选择
            if (bean.select) return
            // Example: list [A(selected), B, C] and a click on C at position 2. A is replaced at 0
            // by a copy with select false, and C is replaced at 2 by selectBean with select true.
            // The result is that old items are never mutated.
            val selectBean = bean.copy()
            activity.mVM.selectExample.set(selectBean)
            val list = ArrayList(activity.mAdapter.currentList)
            val index = list.indexOfFirst { it.select }
            if (index != -1){ // 判断原来是否有被选中的（把原来的改成没选）
                val copy = list[index].copy()
                copy.select = false
                list.removeAt(index)
                list.add(index,copy)
            }
            // selectBean is the same object already given to the view model, so its selected
            // example also ends up with select true.
            selectBean.select = true
            list.removeAt(position)
            list.add(position,selectBean)
            activity.mAdapter.submitList(list)
        }

        /** 视频任务创建完成 **/
        private fun onTaskResult(activity: PeascodMotionVideoMakeActivity, result: RequestResult<*>){
            activity.hideLoading()
            if (result.status.success){
                val it = result.data as PeascodOfficeTaskInfo
                // A status of -1 means the server rejected the task. Any other status continues to
                // the generate screen.
                if (it.status == -1){ // 任务提交失败
                    activity.showToast("提交失败请重试")
                }else{
                    val intent = Intent(activity, PeascodMotionVideoGenerateActivity::class.java)
                    activity.intentValues(intent, arrayOf(
                        "peascodTaskBean" to it.copy(
                            scene = "",result = ""
                        )
                    ))
                    activity.startActivity(intent)
                    // Finishing removes this form from the back stack once a task exists.
                    activity.finish()
                }
            }
        }
    }

    /** 选择文件后的返回值 **/
    private val launcher =
        registerForActivityResult(ActivityResultContracts.GetContent()){
            // The picker returns null when the user cancels, and then nothing happens.
            if (it != null) {
                val path = UriPathHelper.getPath(this, it)
                when {
                    selectType == "image" -> {
                        // Picking an image clears the highlighted example in the list, but
                        // mVM.selectExample keeps its previous value.
                        val data = ArrayList(mAdapter.currentList)
                        val index = data.indexOfFirst { it.select }
                        if (index != -1){ // 判断原来是否有被选中的（把原来的改成没选）
                            val copy = data[index].copy()
                            copy.select = false
                            data.removeAt(index)
                            data.add(index,copy)
                        }
                        mAdapter.submitList(data)
                        // Builds an upload key of the form wait4rec/<userId>/<currentMillis>.jpg.
                        val key = "wait4rec/"+
                                "${mmkv.getUserId()}/"+
                                "${System.currentTimeMillis()}"+ ".jpg"
                        mVM.upLoadOss(selectType,key,path){
                            hideLoading()
                        }
                    }
                    selectType == "audio" -> {
                        // The extension is the text after the last dot of the resolved path, so
                        // /music/song.mp3 gives a key ending in .mp3.
                        val key = "wait4rec/"+
                                "${mmkv.getUserId()}/"+
                                "${System.currentTimeMillis()}."+
                                path.substring(path.lastIndexOf(".") + 1)
                        Log.e(TAG, "audio: $path")
                        mVM.upLoadOss("selectAudio",key,path){
                            // Only a "success" reply triggers task creation, so a picked audio
                            // file is submitted straight away without pressing generate.
                            if (it == "success"){
                                showLoading("任务创建中...")
                                mVM.submitPeascodVideoTask() // 上传成功，创建任务
                            }
                        }
                    }
                }
            }
        }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.peascod_motion_video_make_activity, BR.motionVideoMakeVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        super.initView()
        // Bound to the main looper, so timer ticks run on the UI thread.
        mHandler = Handler(mainLooper) // 设置计时器
        val viewBinding = binding as PeascodMotionVideoMakeActivityBinding
        mAdapter.setOnItemClickListener { view, item, position -> onItemClick(this, view, item, position) } // 选择视频示例

        viewBinding.c.adapter = mAdapter // 填充视频示例列表

        // Observers are registered before the request is fired, so the first result is not missed.
        mVM.result.observe(this) { onExampleResult(this, it) } // 获取视频示例列表结果
        mVM.getPeascodVideoExampleList()  // 获取视频示例列表

        // 监听任务创建结果
        mVM.taskResult.observe(this) { onTaskResult(this, it) }

    }

    /**
     *  创建录音器
     * */
    private fun createAudioRecord() {

        if (mAudioSampler == null) {
            // Records 16 kHz mono 16-bit PCM. The instance is built once and reused for every
            // later recording.
            mAudioSampler = AudioSampler.Builder()
                .sampleRate(16000)
                .channel(AudioFormat.CHANNEL_IN_MONO)
                .format(AudioFormat.ENCODING_PCM_16BIT)
                .create()
        }
    }

    /** 开始录音 */
    private fun startRecord() {
        // The name uses seconds, so two starts within the same second share one file name.
        val pcmFile = File(
            AppStorage.getInstance().getRecordDir(),
            "${System.currentTimeMillis() / 1000}.pcm"
        )
        mAudioPath = pcmFile.absolutePath
        mAudioSampler?.startRecord(pcmFile.absolutePath)

        // Starts ticking at once. Each run reposts itself after 1000 ms until removeCallbacks is
        // called.
        mHandler?.post(timeRunning)
    }

    // 计时器
    private val timeRunning: Runnable = object : Runnable{
        override fun run() {
            time += 1
            mVM.audioTime.set(String.format("%02d:%02d", time / 60, time % 60))
            mHandler?.postDelayed(this,1000L)
        }
    }

    /** 停止录音 */
    private fun stopRecord() {
        mAudioSampler?.stopRecord()
        encodeWAV(mAudioPath)
    }

    /** 转换WAV文件 */
    fun encodeWAV(pcmPath: String){
        Log.e("encodeWAV", "开始: ${System.currentTimeMillis()}")
        // Takes the text between the last slash and the last dot, so /rec/123.pcm gives 123 and
        // the output becomes 123.wav in the same record directory. No recording yet gives "".
        val name = pcmPath.substringAfterLast("/").substringBeforeLast(".")
        Log.e("encodeWAV", "name: $name")
        val pcmFile = File(pcmPath)
        val wavFile = File(
            AppStorage.getInstance().getRecordDir(),
            "${name}.wav"
        )
        // Conversion and upload happen only when the PCM file exists. Otherwise a toast reports
        // the missing file.
        if (pcmFile.exists()){
            mAudioSampler?.pcm2Wav(pcmFile,wavFile) {
                if(it){
                    val date = "wait4rec/"+
                            "${mmkv.getUserId()}/"+
                            "${System.currentTimeMillis()}"+ ".wav"
                    mVM.upLoadOss("audioing",date,wavFile.absolutePath){
                        // Whatever string the upload callback returns is shown to the user as is.
                        showToast(it)
                    }
                }else{
                    showToast("音频文件转换失败")
                }

            }
        }else{
            showToast("要转换的文件不在")
        }

    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.pause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.resume()
    }

    override fun onDestroy() {
        // The timer is stopped and the sampler released before super.onDestroy so its recording
        // resources are freed while the activity still exists.
        AnalyticsTracker.release()
        mHandler?.removeCallbacks(timeRunning)
        mAudioSampler?.release()
        super.onDestroy()
    }


}
