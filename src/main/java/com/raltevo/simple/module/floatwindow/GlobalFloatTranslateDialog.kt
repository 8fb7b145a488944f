/*
 * A floating overlay shows a source text (titleText) and its translation (resultText), with
 * buttons to copy the translation, close the overlay and read either text aloud. The constructor
 * inflates the layout and posts initViews, which reads the source and target language codes from
 * LanguageSettings, looks up the child views and wires the click listeners. Every read-aloud
 * action goes through speak, which passes a language and a pair of Lottie views to
 * TtsUploadManager through a TranslateCallback. The companion exposes speak, initViews and three
 * animation styles as static calls. Detaching stops speech, playback, posted callbacks and
 * translateTask, then empties the texts and resets the animations.
 */
package com.raltevo.simple.module.floatwindow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import com.raltevo.simple.event.MsgEvent
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.EventBus2
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.LanguageSettings
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.NetworkTaskRunnable
import com.norvavel.translate.TranslateCallback
import com.norvavel.translate.TranslatorNetAdapter
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.setThrottledClickListener
import kotlinx.coroutines.Job

class GlobalFloatTranslateDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val compositeHelper = TranslatorNetAdapter()

    var titleText: TextView? = null
    var resultText: TextView? = null
    private var copyButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var speakButton: TextView? = null
    private var panelLayout: LinearLayout? = null
    var loadingAnimation: LottieAnimationView? = null
    var startAnimation: LottieAnimationView? = null
    var pulseAnimation: LottieAnimationView? = null
    var waveAnimation: LottieAnimationView? = null
    var sourceScroll: NestedScrollView? = null
    var resultScroll: NestedScrollView? = null

    var translateTask: Job? = null
    var onClose: (() -> Unit)? = null
    var listener: NetworkTaskRunnable? = null

    /**
     * Both codes stay empty until the posted initViews fills them.
     */
    var sourceLanguage: String = ""
    var targetLanguage: String = ""
    var isTranslating: Boolean = false

    init {
        inflate(getContext(), R.layout.dialog_global_text_translator, this)
        // View.post queues initViews until the view is attached, so the views are looked up and
        // the listeners wired on the main thread after inflation.
        post { initViews() }
    }

    fun initViews() {
        // The cast is non-null, so JSON that parses to null throws here rather than leaving the
        // language empty.
        sourceLanguage =
            (JsonUtils.fromJson(Language::class.java, LanguageSettings.instance.getSourceLanguageJson()) as Language).language
        targetLanguage =
            (JsonUtils.fromJson(Language::class.java, LanguageSettings.instance.getTargetLanguageJson()) as Language).language
        titleText = findViewById(R.id.titleText)
        sourceScroll = findViewById(R.id.sourceScroll)
        resultScroll = findViewById(R.id.resultScroll)
        panelLayout = findViewById(R.id.panelLayout)
        speakButton = findViewById(R.id.speakButton)
        resultText = findViewById(R.id.resultText)
        copyButton = findViewById(R.id.copyButton)
        closeButton = findViewById(R.id.closeButton)
        loadingAnimation = findViewById(R.id.loadingAnimation)
        startAnimation = findViewById(R.id.startAnimation)
        pulseAnimation = findViewById(R.id.pulseAnimation)
        waveAnimation = findViewById(R.id.waveAnimation)

        // 点击外部关闭浮窗
        setThrottledClickListener { onClose?.invoke() }

        // 复制
        copyButton?.setThrottledClickListener { v ->
            val textToCopy = resultText?.text?.toString().orEmpty()
            // If getSystemService returns null, nothing is copied; with no result text, an empty
            // clip is set.
            val clipboard = ContextCompat.getSystemService(v.context, ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText("text", textToCopy))
        }
        // 关闭
        closeButton?.setThrottledClickListener { onClose?.invoke() }
        // 播放
        speakButton?.setThrottledClickListener {
            // The speak button and the pulse animation both read the translation in the target
            // language and drive the same pulse/wave pair.
            speak(resultText?.text?.toString(), targetLanguage, pulseAnimation, waveAnimation)
        }

        // 朗读原文
        loadingAnimation?.setThrottledClickListener {
            // Reads the source text in the source language, with loadingAnimation as the play view
            // and startAnimation as the wave view.
            speak(titleText?.text?.toString(), sourceLanguage, loadingAnimation, startAnimation)
        }

        // 朗读译文
        pulseAnimation?.setThrottledClickListener {
            speak(resultText?.text?.toString(), targetLanguage, pulseAnimation, waveAnimation)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // 返回键通知关闭浮窗
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus2.getDefault().post(MsgEvent(11))
        }
        return super.dispatchKeyEvent(event)
    }

    fun setSpeakButtonVisible(visible: Boolean) {
        speakButton?.visibility = if (visible) VISIBLE else GONE
    }

    fun setPanelVisible(visible: Boolean) {
        panelLayout?.visibility = if (visible) VISIBLE else GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops callbacks posted under this token and stops speech and audio before the texts are
        // emptied, so nothing keeps playing for the detached view.
        MainThreadPoster.removeCallbacks("NET_WORK_TOKEN")
        TtsUploadManager.cancelSpeech()
        AudioPlayer.InstanceHolder.instance.stop()
        // 清理文本内容
        titleText?.text = ""
        resultText?.text = ""
        translateTask?.cancel(null)
        isTranslating = false
        listener = null
        // The wave views are stopped at alpha 0, and the play views end on their last frame at
        // full alpha.
        switchAnimation(startAnimation, false)
        switchAnimation(waveAnimation, false)
        resetAnimation(loadingAnimation)
        resetAnimation(pulseAnimation)
    }

    private fun speak(
        text: String?,
        language: String,
        playView: LottieAnimationView?,
        waveView: LottieAnimationView?
    ) {
        // TextUtils.isEmpty treats null as empty, so the text!! below only runs on a non-null,
        // non-empty string.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(language)) {
            TtsUploadManager.speak(context, language, text!!, TranslateCallback(this, playView, waveView))
        }
    }

    companion object {
    /** The posted view setup, for the runnables that post it. */
    @JvmStatic
    fun initViews(dialog: GlobalFloatTranslateDialog) = dialog.initViews()

    /** Reads [text] aloud in [language], [playView] and [waveView] showing the playback. */
    @JvmStatic
    fun requestTranslation(dialog: GlobalFloatTranslateDialog, language: String, text: String?, playView: LottieAnimationView?, waveView: LottieAnimationView?) =
        dialog.speak(text, language, playView, waveView)

    /**
     * Both this and setAnimationPlaying ignore the dialog argument and use startAnimation.
     */
    @JvmStatic
    fun toggleAnimation(dialog: GlobalFloatTranslateDialog, lottie: LottieAnimationView?, show: Boolean) = startAnimation(lottie, show)

    @JvmStatic
    fun setAnimationPlaying(dialog: GlobalFloatTranslateDialog, lottie: LottieAnimationView?, playing: Boolean) = startAnimation(lottie, playing)

    /**
     * Unlike the dialog-taking overloads, this uses switchAnimation: it plays from progress 0, and
     * on hide it also cancels.
     */
    @JvmStatic
    fun toggleAnimation(lottie: LottieAnimationView?, show: Boolean) = switchAnimation(lottie, show)

    @JvmStatic
    fun cancelAnimation(lottie: LottieAnimationView?) = resetAnimation(lottie)

    /**
     * Same effect as cancelAnimation.
     */
    @JvmStatic
    fun showStaticFrame(lottie: LottieAnimationView?) = resetAnimation(lottie)

    /**
     * Hiding only pauses and sets alpha to 0, and visibility stays VISIBLE, so the view keeps its
     * place in the layout.
     */
    private fun startAnimation(
        lottie: LottieAnimationView?,
        show: Boolean
    ) {
        lottie?.apply {
            if (show) {
                visibility = VISIBLE
                alpha = 1f
                playAnimation()
            } else {
                alpha = 0f
                pauseAnimation()
            }
        }
    }

    // 停止动画并停在最后一帧
    private fun resetAnimation(lottie: LottieAnimationView?) {
        lottie?.apply {
            // Full alpha here brings back a view hidden by startAnimation or switchAnimation,
            // showing its end frame.
            cancelAnimation()
            alpha = 1f
            setProgress(1f)
        }
    }

    // 从头播放动画，或停止并隐藏
    private fun switchAnimation(
        lottie: LottieAnimationView?,
        show: Boolean
    ) {
        lottie?.apply {
            if (show) {
                setProgress(0f)
                alpha = 1f
                playAnimation()
            } else {
                // Visibility is left unchanged, and only alpha hides the view.
                pauseAnimation()
                cancelAnimation()
                alpha = 0f
            }
        }
    }
}
}
