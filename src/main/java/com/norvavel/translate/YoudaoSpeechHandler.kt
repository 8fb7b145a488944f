/*
 * Adapts the Youdao streaming speech recognition SDK to the SpeechEngine interface. init creates
 * an AsrManager and a WAV file recorder once; startListening starts recording and connects with
 * the mapped language pair; stopListening stops both; onDestroy releases them. SDK events arrive
 * on asrListener and are forwarded to callback, with errors sent through onPartialResult and each
 * recognised segment through onFinalResult. setLanguages and init must run before startListening,
 * because it dereferences languagePair, asrManager and recorder with !!. attachActivity and
 * setConverter always throw.
 */
package com.norvavel.translate

import android.media.AudioFormat
import android.media.MediaRecorder
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.youdao.audio.common.SilenceMode
import com.youdao.audio.recorder.AudioDefaultWavFileRecorder
import com.youdao.audio.recorder.AudioRecordConfig
import com.youdao.audio.recorder.SilenceDetectorConfig
import com.youdao.ydasr.ASRParams
import com.youdao.ydasr.AsrListener
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode
import java.io.File

/**
 * callback receives every forwarded event and may be null, in which case those events are dropped.
 */
class YoudaoSpeechHandler(@JvmField val callback: AsrListener2?) : SpeechEngine {

    @JvmField var asrManager: AsrManager? = null
    private var recorder: AudioDefaultWavFileRecorder? = null
    private var languagePair: Array<String>? = null // from to

    companion object {
        @JvmStatic
        fun mapLanguageCode(code: String?): String {
            // Null, empty and en-US map to en, and zh maps to zh-CHS; any other code passes
            // through unchanged, so ja stays ja.
            if (TextUtils.isEmpty(code)) {
                return "en"
            } else if (code == "zh") {
                return "zh-CHS"
            } else if (code == "en-US") {
                return "en"
            }
            return code!!
        }
    }

    /**
     * Both key setters are ignored; the key given to AsrManager is the fixed value written in
     * init.
     */
    override fun setAppKey(appKey: String?) {}

    override fun setStreamSign(streamSign: String?) {
    }

    /**
     * 设置源语言和目标语言
     */
    override fun setLanguages(languages: Array<String>?) {
        languagePair = languages
    }

    /**
     * 初始化
     */
    override fun init(activity: FragmentActivity) {
        // This guard makes repeated init calls do nothing until onDestroy clears asrManager.
        if (asrManager == null) {
            // Uses stream mode with millisecond timeouts of 5 s to start, 10 s to end, 1.5 s per
            // sentence and 10 s to connect; asrListener is a property, so it is already built when
            // init runs.
            asrManager = AsrManager.getInstance(
                activity,
                "YOUR_YOUDAO_APP_KEY",
                ASRParams.Builder()
                    .transPattern("stream")
                    .timeoutStart(5000L)
                    .timeoutEnd(10000L)
                    .sentenceTimeout(1500L)
                    .connectTimeout(10000L)
                    .isWaitServerDisconnect(true)
                    .build(),
                asrListener
            )

            // 为录音控制保存录音文件
            val recordConfig = AudioRecordConfig(
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                AudioFormat.CHANNEL_IN_MONO,
                16000, AudioFormat.ENCODING_PCM_16BIT,
                6400
            )
            // Recording uses 16 kHz mono 16-bit PCM from the voice-recognition source; any old
            // temp file is deleted so each recorder starts on a fresh file.
            val file = File(activity.cacheDir, "ydspeech/audio_temp.wav")
            if (file.exists()) {
                file.delete()
            }
            // Creates the ydspeech directory; folder below points at that same directory.
            file.parentFile?.mkdirs()
            // 缓存文件夹
            val folder = File(activity.cacheDir, "ydspeech")
            folder.mkdirs() //确保路径创建
            recorder = AudioDefaultWavFileRecorder(
                recordConfig,
                file,
                SilenceDetectorConfig.NO_SILENCE_CONFIG,
                SilenceMode.SILENCE_MODE_WITHOUT_SILENCE_FRAME,
                folder,
                AudioRecordListenerAdapter(this)
            )
        }
    }

    /**
     * 启动麦克风开始说话
     */
    override fun startListening(): Boolean {
        // The order is: enable the WAV header, start recording, set the language pair, then
        // connect. languagePair needs at least two entries, with the source first and the target
        // second.
        asrManager!!.addWavHead = true
        recorder!!.start()
        asrManager!!.setASRLanguage(
            mapLanguageCode(languagePair!![0]),
            mapLanguageCode(languagePair!![1])
        )
        asrManager!!.startConnect()
        return true
    }

    /**
     * 麦克风结束说话：停止录音
     */
    override fun stopListening(): Boolean {
        // Recording stops before the recognition session does.
        recorder!!.stop()
        asrManager!!.stop()
        return true
    }

    override fun attachActivity(activity: FragmentActivity) {
        throw UnsupportedOperationException("youdao not support this method")
    }

    override fun setConverter(converter: AudioDataListener?) {
        throw UnsupportedOperationException("youdao not support this method")
    }

    override fun onDestroy() {
        // Each object is stopped, released and set to null, so a later init builds new ones.
        asrManager?.apply {
            stop()
            destroy()
            asrManager = null
        }
        recorder?.apply {
            stop()
            release()
            recorder = null
        }
    }

    /**
     * asrListener
     */
    private val asrListener = object : AsrListener {
        // Start and stop events are forwarded to callback unchanged.
        override fun onAsrStart() {
            // asr 开始识别
            callback?.onAsrStart()
        }

        override fun onAsrStop() {
            // asr 语音识别结束
            callback?.onAsrStop()
        }

        // Errors are reported through onPartialResult as the code and its description; code is
        // dereferenced with !!.
        override fun onAsrError(code: AsrResultCode?) {
            // asr 遇到错误
            callback?.onPartialResult(code!!.code, code.des)
        }

        override fun onAsrReconnecting() {
            // asr 重连中
        }

        // Each result passes the recognised text and its translation to onFinalResult, with asr
        // passed through as the last argument.
        override fun onAsrNext(asrResult: AsrResult?, asr: Boolean) {
            //有识别结果
            callback?.onFinalResult(
                asrResult!!.result.context,
                asrResult.result.tranContent,
                null,
                asr
            )
        }

        // Volume, silence, restart and Bluetooth events are received but not forwarded.
        override fun onAsrVolumeChange(vol: Float) {
            //获取语音获取音量大小

        }

        override fun onAsrSilentStart() {
            //静音处理  开始

        }

        override fun onAsrSilentEnd() {
            //静音处理 结束

        }

        override fun onAsrRestart() {
            //asr 重新开启

        }

        override fun onBluetoothAudioConnected() {
            //蓝牙连接上

        }

        override fun onBluetoothAudioDisconnected() {
            //蓝牙丢失

        }

    }
}
