/*
 * Holds the headset voice translation state: languages, mode, selection, volume and display
 * settings as LiveData, and translation output and saved histories as state flows.
 * translateContent works out the direction from the left/right pair, skips the network when both
 * codes match, and otherwise calls the text translator in viewModelScope, sending analytics and
 * billing before publishing to voiceDataFlow. voiceDurationMinutes is a public counter that each
 * successful network translation reads for billing and then resets to zero. History loads run as
 * coroutines tied to the view model's lifetime.
 */
package com.norvavel.translate

import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.raltevo.simple.bean.Language
import com.raltevo.simple.bean.TextTranslatorRequestParams
import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import com.raltevo.simple.module.voice.VoiceTransData

/**
 * 语音翻译ViewModel
 *
 */
class VoiceTranslationViewModel : ViewModel() {
    var isListening = false
    val tag = "VoiceTranslationVM"
    /**
     * Starts as null, before any history load has run.
     */
    val loadingFlow = StateFlowFactory.create<List<HeadsetTransBean>?>(null)
    /**
     * Receives each translateContent result, including same-language echoes; a failed translation
     * leaves it unchanged.
     */
    val voiceDataFlow = StateFlowFactory.create<VoiceTransData?>(null)

    /**
     * 当前模式
     */
    val currentMode = MutableLiveData(2)
    /**
     * The ...Live properties point at the same mutable objects, not read-only views, so a write
     * through either name is the same write.
     */
    val currentModeLive = currentMode
    val leftLanguage = MutableLiveData<Language>()
    val rightLanguage = MutableLiveData<Language>()
    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()
    val speechSourceLanguage = MutableLiveData<Language>()
    val speechTargetLanguage = MutableLiveData<Language>()
    val textTranslator = TranslatorNetAdapter()

    /**
     * 语音时长，翻译成功后按分钟计费上报并清零
     */
    var voiceDurationMinutes: Long = 0

    /**
     * 错误消息
     */
    val errorFlow = StateFlowFactory.create<List<HeadsetTransModeOutputHistoryBean>?>(null)

    /**
     * 完成标志
     */
    val completionFlow = StateFlowFactory.create<List<HeadsetTransModeFreeHistoryBean>?>(null)

    /**
     * 选中位置
     */
    private val selectedIndex = MutableLiveData(-1)

    /** Which headset history the settings' clear deletes: 0 all, 1 touch, 2 free, 3 output. */
    val settingType = MutableLiveData(0)
    val selectedIndexLive = selectedIndex
    /**
     * Read once from the music stream at construction; nothing in this class refreshes it when the
     * system volume changes.
     */
    val volumeLevel = MutableLiveData(AndroidServices.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    val volumeLevelLive = volumeLevel

    /**
     * 语言信息提取器
     */
    private val languageListFetcher = LanguageListFetcher()
    /**
     * Starts as (false, null); this class never writes it.
     */
    val mutableTranslationResult = MutableLiveData<Pair<Boolean, HeadsetDevice?>>(Pair(false, null))
    val translationResult = mutableTranslationResult

    /**
     * 翻译内容，结果写入voiceDataFlow
     * @param mode
     * @param content
     * @param leftLang 左侧语言
     * @param rightLang 右侧语言
     * @param fromLeft Boolean 是否从左边开始
     */
    fun translateContent(
        mode: TranslateMode,
        content: String,
        leftLang: Language,
        rightLang: Language,
        fromLeft: Boolean,
        callback: (() -> Unit)?
    ) {
        // fromLeft picks the direction: with left English, right French and fromLeft false, the
        // source is French and the target English.
        val sourceLanguage = if (fromLeft) leftLang else rightLang
        val targetLanguage = if (fromLeft) rightLang else leftLang
        val sourceLanguageCode = sourceLanguage.language
        val targetLanguageCode = targetLanguage.language
        val sourceLanguageName = sourceLanguage.name
        val targetLanguageName = targetLanguage.name
        CoroutineHelper.launchScope(viewModelScope, {
            val sourceCode = sourceLanguageCode
            val targetCode = targetLanguageCode
            val sourceContent = content
            // Matching codes skip the translator: the input is published as its own translation,
            // with no analytics, billing or free-count change.
            if (sourceCode == targetCode) {
                val voiceData =
                    VoiceTransData(
                        sourceCode, targetCode,
                        sourceContent,
                        sourceContent,
                        false,
                        fromLeft, System.currentTimeMillis()
                    )
                voiceDataFlow.value = voiceData
            } else {
                val params = TextTranslatorRequestParams(
                    sourceCode, targetCode,
                    sourceContent
                )
                textTranslator.translate(params, { bean ->
                    val durationMillis = voiceDurationMinutes
                    voiceDurationMinutes = 0
                    val translatedText = bean.targetContent
                    TranslationAnalytics.trackHeadsetTranslation(
                        true,
                        "",
                        mode.sourceKey,
                        sourceLanguageName,
                        targetLanguageName,
                        content,
                        translatedText
                    )
                    val billValue = mapOf(
                        Pair("source", mode.sourceKey)
                    )
                    // Minute billing goes out only when a duration was recorded, while character
                    // billing for the source text goes out on every success, so there are two
                    // usage reports when the counter was nonzero and one otherwise.
                    if (durationMillis > 0) TranslationAnalytics.reportApiUsage(
                        mode.priceType, EventTracker.TranslateApi.YOUDAO_TEXT_AND_MICROSOFT_AUDIO,
                        EventTracker.BillingType.MINUTE, durationMillis, 0, 0, billValue
                    )
                    TranslationAnalytics.reportApiUsage(
                        mode.priceType, EventTracker.TranslateApi.YOUDAO_TEXT,
                        EventTracker.BillingType.CHAR, 0, EventTracker.safeLength(content), 0, billValue
                    )
                    // A non-VIP success uses up one free translation before the result is
                    // published; the toast below then shows the remaining count.
                    if (LoginHelper.isVip().not()) {
                        TextLanguageManager.Companion.instance.incrementFreeUsedCount()
                    }
                    val data = VoiceTransData(
                        sourceCode, targetCode,
                        sourceContent,
                        translatedText, isFinal = false, fromLeft,
                        System.currentTimeMillis()
                    )
                    voiceDataFlow.value = data
                    if (LoginHelper.isVip().not()) {
                        MiscUtils.showToastOffset(
                            AppContextHolder.context.getString(
                                com.raltevo.simple.R.string.toast_free_count,
                                TextLanguageManager.Companion.instance.getRemainingFreeCount()
                            )
                        )
                    }
                }, { code, message ->
                    TranslationAnalytics.trackHeadsetTranslation(
                        false, "$code-$message",
                        mode.sourceKey, sourceLanguageName, targetLanguageName,
                        content, ""
                    )
                    // A 403 for a non-VIP user is handed to the caller's callback; VIP users and
                    // every other code get the network error toast.
                    if (code == 403) {
                        if (LoginHelper.isVip().not()) {
                            callback?.invoke()
                        } else {
                            MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.all_network_error2)
                        }
                    } else {
                        MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.all_network_error2)
                    }
                })
            }
        })
    }

    /**
     * These three settings are read from HeadsetLanguagePreference once at construction, with
     * defaults true, false and 14; only fontSize can be read again, through loadSavedFontSizes.
     */
    val autoEndPickUpEnabled = MutableLiveData(
        HeadsetLanguagePreference.Provider.getInstance().getBoolean("aissfyg_key_auto_end_pick_up_voice", true)
    )
    val autoEndPickUpEnabledLive = autoEndPickUpEnabled
    val rotateTopScreenEnabled = MutableLiveData(
        HeadsetLanguagePreference.Provider.getInstance().getBoolean("aissfyg_key_is_rotate_top_screen", false)
    )
    val rotateTopScreenEnabledLive = rotateTopScreenEnabled
    val fontSize = MutableLiveData(
        HeadsetLanguagePreference.Provider.getInstance().getInt("aissfyg_key_font_size", 14)
    )
    val fontSizeLive = fontSize

    /** Reads the saved font size again (the settings page may have changed it). */
    fun loadSavedFontSizes() {
        fontSize.value = HeadsetLanguagePreference.Provider.getInstance().getInt("aissfyg_key_font_size", 14)
    }

    /** The touch mode's saved translations into loadingFlow. */
    fun loadHeadsetTransList() {
        // Runs in viewModelScope, as loadOutputs does, so the load is cancelled if the view model
        // is cleared first.
        viewModelScope.launch { LoadHeadsetTransList(this@VoiceTranslationViewModel).load() }
    }

    /** The output mode's saved translations into errorFlow. */
    fun loadOutputs() {
        viewModelScope.launch { LoadOutputsCoroutine(this@VoiceTranslationViewModel).load() }
    }

    @JvmName("getSystemLanguageCode2")
    fun getSystemLanguageCode2(): String {
        // Returns the system language code in lowercase, so "EN" becomes "en".
        return SystemLanguage.getSystemLanguageCode().lowercase()
    }
}
