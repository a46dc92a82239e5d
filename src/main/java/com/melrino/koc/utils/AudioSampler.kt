// Microphone recorder: raw PCM from AudioRecord into a file on a worker thread, and PCM to WAV conversion.
package com.melrino.koc.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Built only through Builder; its settings both open the recorder and fill the WAV header, so
 * pcm2Wav labels a file correctly only when the file was recorded with the same settings.
 */
class AudioSampler private constructor(private val sampleRate: Int, private val channel: Int, private val format: Int) {
    private var record: AudioRecord? = null
    private var worker: Thread? = null
    /**
     * Volatile because the worker's read loop polls it while stopRecord clears it from another
     * thread.
     */
    @Volatile private var recording = false

    class Builder {
        private var sampleRate = 16000
        private var channel = AudioFormat.CHANNEL_IN_MONO
        private var format = AudioFormat.ENCODING_PCM_16BIT

        fun sampleRate(rate: Int) = apply { sampleRate = rate }
        fun channel(channel: Int) = apply { this.channel = channel }
        fun format(format: Int) = apply { this.format = format }
        fun create() = AudioSampler(sampleRate, channel, format)
    }

    /**
     * Any channel mask other than CHANNEL_IN_STEREO counts as one channel, and any encoding other
     * than ENCODING_PCM_8BIT counts as 16 bits; both values feed only the WAV header.
     */
    private val channels get() = if (channel == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
    private val bits get() = if (format == AudioFormat.ENCODING_PCM_8BIT) 8 else 16

    @SuppressLint("MissingPermission")
    fun startRecord(path: String) {
        if (recording) return
        val size = AudioRecord.getMinBufferSize(sampleRate, channel, format).coerceAtLeast(2048)
        val audio = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channel, format, size).also { it.startRecording() }
        } catch (e: Exception) {
            // If the recorder can't be built or started, nothing is recorded and recording stays
            // false.
            return
        }
        record = audio
        recording = true
        // The worker appends raw PCM to path until recording is cleared or a read answers zero or
        // an error code.
        worker = Thread {
            FileOutputStream(path).use { out ->
                val buffer = ByteArray(size)
                while (recording) {
                    val read = audio.read(buffer, 0, size)
                    if (read <= 0) break
                    out.write(buffer, 0, read)
                }
            }
        }.apply { start() }
    }

    fun stopRecord() {
        recording = false
        // Waits up to two seconds for the worker; errors from stop or release are swallowed.
        worker?.join(2000)
        worker = null
        record?.runCatching { stop(); release() }
        record = null
    }

    fun pcm2Wav(pcm: File, wav: File, callback: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = try {
                val data = pcm.readBytes()
                // For example, 16000 Hz mono 16-bit gives 16000 * 1 * 16 / 8 = 32000 bytes per
                // second and a block align of 2.
                val byteRate = sampleRate * channels * bits / 8
                // Standard 44-byte little-endian header: the RIFF size is 36 plus the data length,
                // then a 16-byte fmt chunk of format 1 (PCM).
                val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                    .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray())
                    .putInt(16).putShort(1).putShort(channels.toShort()).putInt(sampleRate).putInt(byteRate)
                    .putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
                    .put("data".toByteArray()).putInt(data.size)
                wav.outputStream().use { it.write(header.array()); it.write(data) }
                true
            } catch (e: Exception) {
                false
            }
            // The callback runs on the main thread, with false if reading or writing failed.
            main.post { callback(ok) }
        }.start()
    }

    fun release() = stopRecord()
}
