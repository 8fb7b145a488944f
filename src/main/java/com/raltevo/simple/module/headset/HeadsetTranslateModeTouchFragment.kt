/*
 * Runs a push-to-talk headset translation screen. A Bluetooth headset media button goes through
 * permissionListener, which checks permissions, feature access, quota and login, stops any
 * playback, starts speech recognition and shows a listening dialog. Recognizer results reach
 * asrListener, which builds committedText and recognizedText and mirrors them into that dialog;
 * dialogListener then stops recording and sends the text to the shared VoiceTranslationViewModel
 * in TOUCH mode with englishLanguage as the pair. Chosen languages are restored from
 * KeyValueStore, pushed through view-model LiveData and saved back on change, while TTS playback
 * state is kept in currentPlay.
 */
package com.raltevo.simple.module.headset

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.reflect.TypeToken
import com.norvavel.translate.AnalyticsTracker
import com.norvavel.translate.AnalyticsTracker2
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.AppCoroutineScopes
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.AutoEndVoiceDetector
import com.norvavel.translate.BackButtonClickListener
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.BluetoothHeadsetManager
import com.norvavel.translate.DetailLayoutBinding
import com.norvavel.translate.ExitTouchModeAction
import com.norvavel.translate.Feature2
import com.norvavel.translate.FeatureAccessChecker
import com.norvavel.translate.FeatureTrialManager
import com.norvavel.translate.FragmentClickListener
import com.norvavel.translate.HeadsetAdapter
import com.norvavel.translate.HeadsetAudioRouter
import com.norvavel.translate.SettingsManager
import com.norvavel.translate.HeadsetGuideDialog
import com.norvavel.translate.HeadsetItemPlayListener
import com.norvavel.translate.HeadsetLanguagePreference
import com.norvavel.translate.KeyHashUtils
import com.norvavel.translate.KeyValueStore
import com.norvavel.translate.SimLangChoiceDialog
import com.norvavel.translate.HeadsetLanguageSelectListener
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.LanguageCodeMap
import com.norvavel.translate.LanguageCodes2
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageSelectListener
import com.norvavel.translate.PermissionTipDialog
import com.norvavel.translate.MediaPlayerController
import com.norvavel.translate.MessageDialog
import com.norvavel.translate.MicrosoftSpeechHandler
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.NotRemindCallback
import com.norvavel.translate.PermissionRequester
import com.norvavel.translate.PermissionSettingListener
import com.norvavel.translate.PermissionDescDialog
import com.norvavel.translate.hasPermission
import com.norvavel.translate.RecordPermissionErrorHandler
import com.norvavel.translate.RecordPermissionRequest
import com.norvavel.translate.HeadsetTouchLanguageClickListener
import com.norvavel.translate.HeadsetTouchLanguageHandler
import com.norvavel.translate.SourceLanguageLiveHandler
import com.norvavel.translate.HeadsetTranslatorLauncher
import com.norvavel.translate.AsrListener2
import com.norvavel.translate.SpeechHandler
import com.norvavel.translate.HeadsetLifecycleCollector
import com.norvavel.translate.StoragePermissionCallback
import com.norvavel.translate.TargetLanguageClickAction
import com.norvavel.translate.TouchModeLanguageSelectAction
import com.norvavel.translate.HeadsetTranslatorOpenAction
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.OpenHeadsetTranslatorLambda
import com.norvavel.translate.TranslateMode
import com.norvavel.translate.HeadsetTouchSizeListener
import com.norvavel.translate.HeadsetAutoToggleAction
import com.norvavel.translate.TouchFragmentLifecycleSuspend
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.VipHelper
import com.norvavel.translate.VoiceListeningDialog
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.WavFileUtils
import com.norvavel.translate.InsetsPaddingListener4
import com.norvavel.translate.launchRequest
import com.norvavel.translate.onRequest
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.MyApplication
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Listeners, observers, history loading and recognizer setup are installed in initViews;
 * onDestroyView persists the histories and releases the recognizer, player and headset listener.
 */
class HeadsetTranslateModeTouchFragment : BindingFragment<DetailLayoutBinding>(){
    override fun getLayoutId(): Int {
       return  R.layout.fragment_headset_translate_mode_touch_layout
    }

    private val TAG = "HeadsetTranslateModeTouchFragment"
    /**
     * Public getters that hand the private TAG and the view model to code outside the fragment.
     */
    val logTag get() = TAG
    val viewModel get() = translateViewModel
    /**
     * Compared with R.id.voiceSourceArea in dialogListener to decide fromLeft when a result is not
     * a pending headset submit.
     */
    var contentView: View? = null
    internal var sessionTracker: MessageDialog? = null
    /**
     * Zero means no timed session; startRecording stamps it and stopRecording turns it into a
     * duration, then resets it to 0.
     */
    private var recordStartTime: Long = 0

    val translateViewModel: VoiceTranslationViewModel by activityViewModels()
    var permissionDialog: PermissionTipDialog? = null
    /**
     * Must be non-null before showLanguageDialog runs with an empty source history, because it is
     * force-unwrapped there; while it is null, dialogListener sends nothing.
     */
    var sourceLanguage: Language? = null
    /**
     * Set to true by the headset button. While it is true, dialogListener picks the direction from
     * the language the recognizer reported rather than from contentView, and clears the flag after
     * one submit.
     */
    internal var isPendingSubmit = false
    /**
     * Last language code reported by onFinalResult, for partial and final results alike, so the
     * most recent result decides the direction of a pending submit.
     */
    private var currentLanguageCode: String? = null

    /**
     * Observers and history loading are set up first, then the click handlers and the first-entry
     * guide. Recognizer initialization and the headset button registration come last; that
     * registration is undone in onDestroyView.
     */
    override fun initViews(view: View) {
        setupObservers()
        // Fills the histories in coroutines, so they may still be empty for a moment after this
        // call returns.
        getHistoryLists()

        binding?.let { binding ->
            binding.divider?.let { insetView ->
                ViewCompat.setOnApplyWindowInsetsListener(insetView, InsetsPaddingListener4(1, insetView))
            }
        }
        // Taps on play controls in list rows are handled by HeadsetItemPlayListener, which
        // receives this fragment.
        adapter.setListener(HeadsetItemPlayListener(this))
        binding?.recyclerView?.adapter = adapter
        // 关闭条目刷新动画
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        binding?.let { binding ->
            binding.avatarImage?.let { imageView ->
                imageView.setThrottledClickListener(ExitTouchModeAction(this))
            }
        }
        binding?.let { binding ->
            binding.backButton?.let { imageView ->
                imageView.setThrottledClickListener(BackButtonClickListener(this))
            }
        }
        binding?.let { binding ->
            binding.listContainer?.let { view ->
                view.setOnClickListener(FragmentClickListener(this, 4))
            }
        }
        // 底部栏源语言按钮监听
        binding?.let { binding ->
            binding.titleText?.let { textView ->
                textView.setThrottledClickListener(HeadsetTouchLanguageClickListener(this))
            }
        }
        // 底部栏目标语言按钮监听
        binding?.let { binding ->
            binding.subtitleText?.let { textView ->
                textView.setThrottledClickListener(TargetLanguageClickAction(this))
            }
        }
        binding?.let { binding ->
            binding.headerLayout?.let { layout ->
                layout.setThrottledClickListener(TouchModeClickHandler(this))
            }
        }
        binding?.let { binding ->
            binding.footerLayout?.let { layout ->
                layout.setThrottledClickListener(TouchModeClickHandlerAlt(this))
            }
        }
        // A set isListening flag is consumed here and suppresses the guide. Otherwise the guide is
        // shown in mode 1 for as long as the stored first-entry preference stays true, and it
        // defaults to true.
        if (translateViewModel.isListening) {
            translateViewModel.isListening = false
        } else {
            // 判断是第一次进来
            val isFirstEnter = HeadsetLanguagePreference.getInstance().getBoolean("aissfyg_key_is_first_enter_touch_mode", true)
            if (isFirstEnter) {
                val dialog =
                    HeadsetGuideDialog(requireContext()!!)
                dialog.mode = 1
                dialog.onSelectedNotRemind = NotRemindCallback
                dialog.show()
            }
        }

        // 初始化语音识别
        initSpeechHandler()
        val mediaPlayer = MediaPlayer()
        mediaPlayer.start()
        mediaPlayer.stop()
        mediaPlayer.release()
        // Registers the headset button handler; onDestroyView removes it again, so presses stop
        // reaching a fragment without a view.
        BluetoothHeadsetManager.getInstance().addMediaButtonListener(permissionListener)

    }

    /**
     * Runs RecordPermissionRequest as the request step and RecordPermissionErrorHandler on
     * failure. The headset button uses it when record or storage permission is missing.
     */
    fun requestRecordPermission() {
        lifecycleScope.launchRequest {
            onRequest = RecordPermissionRequest(this@HeadsetTranslateModeTouchFragment, null) as suspend () -> Any?
            onError = RecordPermissionErrorHandler.INSTANCE
        }
    }

    /**
     * The result goes to StoragePermissionCallback, which receives both the fragment that asked,
     * possibly a PermissionDescDialog, and this fragment.
     */
    fun requestStoragePermission(fragment: Fragment) {
        PermissionRequester(fragment)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(StoragePermissionCallback(fragment, this))
    }

    /**
     * Clears the three playback flags on the current item and redraws its row. A pos of -1 means
     * there is no row to refresh, even if data is still set.
     */
    fun resetPlayState() {
        currentPlay.data?.isPlaying = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPendPlay = false
        if (currentPlay.pos != -1) {
            adapter.notifyItemChanged(currentPlay.pos)
        }
    }

    /**
     * Passes lang_mode 1900 for the source side and 1901 for the target side. An empty source
     * history is seeded with sourceLanguage and an empty target history with englishLanguage, so
     * the dialog is never given an empty list. The selection comes back through
     * HeadsetLanguageSelectListener.
     */
    fun showLanguageDialog(tag: String, isSource: Boolean) {
        val dialog = SimLangChoiceDialog()
        dialog.arguments = Bundle().apply {
            putInt("lang_mode", if (isSource) 1900 else 1901)
            putString("from_page", "from_page_headset_page")
        }
        if (sourceHistory.isEmpty()) {
            sourceHistory.add(sourceLanguage!!)
        }
        if (targetHistory.isEmpty()) {
            targetHistory.add(englishLanguage)
        }
        dialog.listener = HeadsetLanguageSelectListener(this, isSource)
        val list = if (!isSource) targetHistory else sourceHistory
        dialog.showLanguageChoice(childFragmentManager, tag, list)
    }

    /**
     * For either side it updates the label and the bottom text, saves the language as JSON under
     * that side's key, and moves it to the front of that side's history. The recognizer is only
     * retuned when LanguageCodeMap has a locale for the code; with no entry, the label changes but
     * the recognizer keeps its previous language.
     */
    fun setLanguage(language: Language, isSource: Boolean) {
        if (isSource) {
            binding?.titleText?.text = language.name
            val tencentCode = LanguageCodeMap.langCodeToLocale[language.language]
            tencentCode?.let {
                speechHandler.setSourceLang(it)
                speechHandler.setLanguagePair(requireActivity())
            }

            setBottomPageText(language.name, true)
            KeyValueStore.getInstance().putString("aissfyg_key_headset_source_current_language_mode_touch", LanguageCodes2.bean2Json(language))
            addToHistory(language, sourceHistory)
        } else {
            binding?.subtitleText?.text = language.name

            val tencentCode = LanguageCodeMap.langCodeToLocale[language.language]
            tencentCode?.let {
                speechHandler.setTargetLang(it)
                speechHandler.setLanguagePair(requireActivity())
            }

            setBottomPageText(language.name, false)
            KeyValueStore.getInstance().putString("aissfyg_key_headset_target_current_language_mode_touch", LanguageCodes2.bean2Json(language))
            addToHistory(language,targetHistory)
        }
    }

    /**
     * When the caller is a PermissionDescDialog, that dialog is dismissed and storage permission
     * is requested with it on the main dispatcher. Otherwise the recognizer is initialized if
     * storage is not needed (API 33 and above) or is already granted. Failing both, a description
     * dialog is shown, and once it is visible that dialog is passed to requestStoragePermission.
     * Any error shows a permission toast.
     */
    fun checkStoragePermission(fragment: Fragment) {
        lifecycleScope.launchRequest {
            onRequest = {
                if (fragment is PermissionDescDialog) {
                    fragment.dismissDialog()
                    AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                        requestStoragePermission(fragment)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        initSpeechHandler()
                    } else {
                        val dialog = PermissionDescDialog.newInstance(R.string.ts_permission_storage_tag, R.string.ts_permission_storage_dec)
                        dialog.showDialog(childFragmentManager, object : PermissionDescDialog.ShownListener {
                            override fun onShown(dialog: PermissionDescDialog) {
                                AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                                    requestStoragePermission(dialog)
                                }
                            }
                        })
                    }
                    Unit
                }
            }
            onError = {
                ToastUtil.showToastResourceOffset(R.string.ts_permission_error)
            }
        }
    }

    /**
     * Text buffers are cleared and playback stopped before the histories are written as JSON under
     * the keys that getHistoryLists reads. The recognizer, permission dialog and headset listener
     * are then released. Player release errors are swallowed so teardown continues.
     */
    override fun onDestroyView() {
        recognizedText = ""
        committedText = ""

        stopAllPlayback()
        try {
            AudioPlayer.instance.release()
        } catch (e: Exception) {
        }

        KeyValueStore.getInstance().putString("aissfyg_key_headset_source_recent_history_mode_touch", LanguageCodes2.bean2Json(sourceHistory))
        KeyValueStore.getInstance().putString("aissfyg_key_headset_target_recent_history_mode_touch", LanguageCodes2.bean2Json(targetHistory))
        speechHandler.onDestroy()

        permissionDialog?.dismiss()
        BluetoothHeadsetManager.getInstance().removeMediaButtonListener(permissionListener)

        super.onDestroyView()
    }

    /**
     * Ends any active recognition when the screen leaves the foreground; stopRecording also
     * records the session's usage.
     */
    override fun onPause() {
        super.onPause()
        stopRecording()
    }

    /**
     * asr 配置
     */
    fun initSpeechHandler() {
        val activity = activity
        // Returns silently unless audio recording, storage (below API 33) and the Bluetooth permission are all
        // granted. On API 31 (S) and above this is BLUETOOTH_CONNECT, below it the older BLUETOOTH
        // permission.
        if (activity == null || !hasPermission(
                activity,
                android.Manifest.permission.RECORD_AUDIO
            )
                    || !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(activity,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    || !( if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.S) {
                hasPermission(
                    activity,
                    android.Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                hasPermission(
                    activity,
                    android.Manifest.permission.BLUETOOTH
                )
            })
        ) return
        lifecycleScope.launch {
            // The recognizer is only initialized once the speech key is in hand. The auto-end detector
            // follows the stored preference, which defaults to on.
            val connected = SettingsManager.getInstance().ensureCredentials(true)
            if (!connected) return@launch
            val autoEnd = HeadsetLanguagePreference.getInstance().getBoolean("aissfyg_key_auto_end_pick_up_voice", true)
            if (autoEnd) {
                speechHandler.setListener(AutoEndVoiceDetector())
            } else {
                speechHandler.setListener(null)
            }
            // Uses the activity captured before the coroutine started, so that one activity was
            // checked for permissions and also initializes the recognizer.
            speechHandler.initRecognizer(activity)
        }
    }

    /**
     * Most recent first. The five-entry cap is applied only when addToHistory inserts a new
     * language, not when lists are restored from storage.
     */
    val sourceHistory = ArrayList<Language>()
    val targetHistory = ArrayList<Language>()

    /**
     * recognizedText is everything shown so far: committedText joined with the current unfinished
     * segment. Example: after a final "hello" and a partial "how are", committedText is "hello"
     * and recognizedText is joinText("hello", "how are"). A later final "how are you" moves both
     * to joinText("hello", "how are you").
     */
    private var recognizedText: String? = ""
    private var committedText = ""

    /**
     * startRecording only begins from IDLE; stopRecording goes back to IDLE only when the
     * recognizer confirms it stopped. recordingState exposes the RECORDING value.
     */
    private val IDLE = 1
    private val RECORDING = 2
    val recordingState get() = RECORDING

    var recordState: Int = IDLE
    /**
     * The text argument is not read; the submitted text is recognizedText as built by asrListener.
     * Nothing happens unless a recording is active. Recording is stopped first, so the duration is
     * accounted for before the translation request.
     */
    val dialogListener =  object : VoiceListeningDialog.ResultCallback {
        override fun onTextResult(text: String) {
            val isSourceLanguage = contentView?.id == R.id.voiceSourceArea
            if (recordState == RECORDING) {
                stopRecording()
                if (recognizedText.isNullOrEmpty()) {
                    ToastUtil.showToastResourceOffset(R.string.ts_no_listen_empty)
                    return
                }
                val source = sourceLanguage
                if (source != null) {
                    // Example: with source.language "fr", a last reported code of "fr" gives
                    // fromLeft = true, and "en" gives fromLeft = false. Any other code sends
                    // nothing, but the pending flag is still cleared.
                    if (isPendingSubmit)  {
                        // A source-language utterance is sent with fromLeft = true and
                        // SourceTranslateCallback. An English utterance is sent with fromLeft =
                        // false and TargetTranslateCallback. Either way the pair passed is
                        // sourceLanguage and englishLanguage.
                        if (currentLanguageCode == source.language) {
                            translateViewModel.translateContent(
                                TranslateMode.TOUCH,
                                recognizedText!!,
                                source,
                                englishLanguage,
                                fromLeft = true,
                                HeadsetTranslatorLauncher(this@HeadsetTranslateModeTouchFragment)
                            )
                        } else if (currentLanguageCode == englishLanguage.language) {
                            translateViewModel.translateContent(
                                TranslateMode.TOUCH,
                                recognizedText!!,
                                source,
                                englishLanguage,
                                fromLeft = false,
                                HeadsetTranslatorOpenAction(this@HeadsetTranslateModeTouchFragment)
                            )
                        }
                        isPendingSubmit = false
                    } else {
                        // Taps that do not come from the headset decide direction by which area
                        // opened the dialog: the source voice area gives fromLeft = true.
                        translateViewModel.translateContent(
                            TranslateMode.TOUCH,
                            recognizedText!!,
                            source,
                            englishLanguage,
                            fromLeft = isSourceLanguage,
                            OpenHeadsetTranslatorLambda(this@HeadsetTranslateModeTouchFragment)
                        )
                    }

                }
            }
        }

        // Closing the dialog ends recording and empties both buffers, so leftover text cannot be
        // submitted later.
        override fun onDismiss() {

            val isSourceLanguage = contentView?.id == R.id.voiceSourceArea
            stopRecording()
            recognizedText = ""
            committedText = ""

        }
    }
    /**
     * Built on first access, which requires an attached context; initViews is the first access.
     */
    private val headsetAdapter by lazy {
        HeadsetAdapter(requireContext()!!)
    }

    val adapter: HeadsetAdapter
        get() = headsetAdapter as HeadsetAdapter
    /**
     * Only onFinalResult does work; the init, start, partial and stop callbacks are empty.
     */
    private val asrListener = object : AsrListener2 {
        override fun onAsrInit() {
        }

        override fun onAsrStart() {
        }

        override fun onPartialResult(
            content: String?,
            lang: String?,
        ) {
        }

        override fun onFinalResult(
            content: String?,
            uuid: String?,
            lang: String?,
            isFinal: Boolean,
        ) {
            currentLanguageCode = lang
            val text = content ?: ""
            // A final segment is added to committedText for good. A non-final one only replaces
            // the tail shown after committedText, so repeated partials do not pile up.
            if (isFinal) {
                // asr单次语音断句输出，并入已确认的文本
                val newSourceText = MiscUtils.joinText(committedText, text)
                committedText = newSourceText
                recognizedText = newSourceText
            } else {
                recognizedText = MiscUtils.joinText(committedText, text)
            }

            // The listening dialog, if one exists, shows the running text as it grows.
            recordDialog?.updateText(recognizedText)
        }

        override fun onAsrStop() {
        }


    }

    /**
     * onFinished deletes the cache file, if one is given, and resets play state. onAudioReady acts
     * only when the text matches the current item's dstContent, so audio that arrives for an item
     * no longer current is ignored.
     */
    val ttsCallback = object : TtsUploadManager.UploadCallback() {
        override fun onFinished(cache: String?) {
            if (cache != null) {
                WavFileUtils.deleteCacheFile(context, File(cache))
            }
            resetPlayState()
        }

        override fun onAudioReady(text: String, cache: String) {
            if (text == currentPlay.data?.dstContent) {
                // Plays only if the item is still waiting for audio. Any running playback is
                // stopped first, and the new playback reports to ttsDownloadCallback.
                if (currentPlay.data?.isPendPlay == true) {
                    currentPlay.data?.isPlaying = true
                    currentPlay.data?.isDowning = false
                    currentPlay.data?.isPendPlay = false

                    if (cache != null) {
                        try {
                            AudioPlayer.instance.stop()
                        } catch (e: Exception) {
                        }
                        context?.let {
                            AudioPlayer.instance.play(it, cache, ttsDownloadCallback)
                        }
                    }
                }

                if (currentPlay.pos != -1) {
                    if (currentPlay.data?.isLeft == true) {
                        adapter.notifyItemChanged(currentPlay.pos)
                    } else {
                        adapter.notifyItemChanged(currentPlay.pos)
                    }
                }
            }
        }
    }

    /**
     * On failure it rebuilds the cached wav path from the MD5 of the current item's dstContent and
     * deletes that file before resetting the play state.
     */
    private val ttsDownloadCallback = object : MediaPlayerController.PlaybackCallback() {
        override fun onComplete() {
            resetPlayState()
        }

        override fun onFail() {
            val cache = KeyHashUtils.md5(currentPlay.data?.dstContent)
            val fileUrl = WavFileUtils.getWavFile(context, cache)
            WavFileUtils.deleteCacheFile(context, fileUrl)
            resetPlayState()
        }
    }
    
    // 添加speechHandler的懒加载
    private val mSpeechHandler: MicrosoftSpeechHandler by lazy {
        MicrosoftSpeechHandler(asrListener)
    }
    
    // 获取speechHandler的方法
    val speechHandler: MicrosoftSpeechHandler
        get() = mSpeechHandler

    /**
     * Position -1 with null data means nothing is selected. stopAllPlayback resets pos to -1 but
     * keeps data.
     */
    var currentPlay: CurrentHeadsetPlayBean = CurrentHeadsetPlayBean(-1, null)
    /**
     * A null text is ignored. Source names go to timeText and target names go to countText.
     */
    fun setBottomPageText(text: String?, isSourceLanguage: Boolean) {
        if (text != null) {
            if (isSourceLanguage) {
                binding?.timeText?.text = text
            } else {
                binding?.countText?.text = text
            }
        }
    }

    /**
     * 添加语言到历史记录
     */
    fun addToHistory(language: Language, historyList: MutableList<Language>) {
        if (historyList.contains(language)) {
            val removed = historyList.remove(language)
            if (removed) {
                historyList.add(0, language)
            }
        } else {
            historyList.add(0, language)
            if (historyList.size > maxHistorySize) {
                historyList.removeLast()
            }
        }
    }

    /**
     * The handlers are observed before the language values are set below. LiveData delivers each
     * latest value to them once the view lifecycle is started, so the initial source and target go
     * through the same handlers as later changes.
     */
    private fun setupObservers() {
        val sourceLanguageLiveHandler = SourceLanguageLiveHandler(this)
        translateViewModel.translationResult.observe(viewLifecycleOwner) {
            sourceLanguageLiveHandler.invoke(it)
        }
        // Two long-running collectors started on the fragment's lifecycleScope, each given this
        // fragment.
        lifecycleScope.launch { HeadsetLifecycleCollector(this@HeadsetTranslateModeTouchFragment).collect() }
        lifecycleScope.launch { TouchFragmentLifecycleSuspend(this@HeadsetTranslateModeTouchFragment).run() }
        translateViewModel.loadHeadsetTransList()
        val translateResultHandler = HeadsetTouchSizeListener(this)
        translateViewModel.fontSizeLive.observe(viewLifecycleOwner) {
            translateResultHandler.invoke(it)
        }
        val translateStateHandler = HeadsetAutoToggleAction(this)
        translateViewModel.autoEndPickUpEnabledLive.observe(viewLifecycleOwner) {
            translateStateHandler.invoke(it)
        }
        val targetLanguageHandler = TouchModeLanguageSelectAction(this)
        translateViewModel.targetLanguage.observe(viewLifecycleOwner) {
            targetLanguageHandler.invoke(it)
        }
        val sourceLanguageHandler = HeadsetTouchLanguageHandler(this)
        translateViewModel.sourceLanguage.observe(viewLifecycleOwner) {
            sourceLanguageHandler.invoke(it)
        }

        val systemLanguageCode = translateViewModel.getSystemLanguageCode2()
        val sourceJson = KeyValueStore.getInstance().getString(
            "aissfyg_key_headset_source_current_language_mode_touch", ""
        )
        // A stored source language wins. Without one, the source comes from the system language
        // code through LanguageFactory.resolveSupportedLanguage.
        val defaultLanguage = if (sourceJson.isEmpty()) {
            LanguageFactory.resolveSupportedLanguage(
                systemLanguageCode,
                AppContextHolder.getString(R.string.yd_zh_chs)
            )
        } else {
            LanguageCodes2.json2Bean(Language::class.java, sourceJson)
        }
        translateViewModel.sourceLanguage.value = defaultLanguage

        // The default value is the JSON of Language("en", English name), so a first run always
        // gets English as target.
        val targetJson = KeyValueStore.getInstance().getString(
            "aissfyg_key_headset_target_current_language_mode_touch",
            LanguageCodes2.bean2Json(Language("en", AppContextHolder.getString(R.string.ts_main_english)))
        )
        translateViewModel.targetLanguage.value = LanguageCodes2.json2Bean(Language::class.java, targetJson)
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Two child coroutines on lifecycleScope, which runs on the main thread. Each replaces its
     * list only when a non-empty JSON value is stored; otherwise the list keeps whatever it holds.
     */
    private fun getHistoryLists() {
        lifecycleScope.launch {
            launch {
                val srcValue = KeyValueStore.getInstance().getString(
                    "aissfyg_key_headset_source_recent_history_mode_touch", ""
                )
                // 从字符串恢复为Language对象列表
                if (srcValue.isNotEmpty()) {
                    val restoredList: List<Language> =
                        LanguageCodes2.json2Bean(srcValue, object : TypeToken<List<Language>>() {})
                    sourceHistory.clear()
                    sourceHistory.addAll(restoredList)
                }
            }
            launch {
                val dstValue = KeyValueStore.getInstance().getString(
                    "aissfyg_key_headset_target_recent_history_mode_touch", ""
                )
                if (dstValue.isNotEmpty()) {
                    val restoredList: List<Language> =
                        LanguageCodes2.json2Bean(dstValue, object : TypeToken<List<Language>>() {})
                    targetHistory.clear()
                    targetHistory.addAll(restoredList)
                }
            }
        }
    }
    private val maxHistorySize = 5
    /**
     * Returns true only when idle, feature access is granted and the recognizer starts. In that
     * case it stamps the start time, reports an event and clears both text buffers. The headset
     * button ignores the return value.
     */
    fun  startRecording() :Boolean{
        if (recordState == IDLE) {
            val vipCheck = FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_TOUCH)
            if (!vipCheck) {
                return false
            }
            val started = speechHandler.startRecognition()

            if (started) {
                recordStartTime = System.currentTimeMillis()
                AnalyticsTracker2.reportEvent(
                    MyApplication.instance,
                    "headset_mode_touch",
                    null
                )

                recordState = RECORDING
                committedText = ""
                recognizedText = ""
                return true
            }
        }
        return false
    }
    /**
     * Accounting happens only when the recognizer reports a stop and a start time is recorded.
     * Example: start at 10000 ms and stop at 13500 ms give 3500, which is written to
     * voiceDurationMinutes, reported as "3500" and recorded as trial usage. Resetting the start
     * time to 0 keeps a second stop from counting again.
     */
    fun stopRecording() {
        val stopped =  speechHandler.stopRecognition()
        if (stopped) {
            // 记录语音识别时长
            if (recordStartTime != 0L) {
                val duration = System.currentTimeMillis() - recordStartTime
                if (duration > 0) {
                    translateViewModel.voiceDurationMinutes = duration
                }

                AnalyticsTracker2.reportEventWithBundle(
                    MyApplication.instance,
                    "headset_mode_touch",
                    Bundle().apply {
                        this.putString("stop",  duration.toString())
                    }
                )

                // 记录使用量到FeatureTrialManager
                val vipFeature = Feature2.HEADSET_TOUCH
                if (duration > 0) {
                    FeatureTrialManager.recordUsage(vipFeature, duration)
                }

                recordStartTime = 0
            }


            recordState = IDLE
        }
    }
    /**
     * Any dialog already showing is dismissed first. The record texts are used only when
     * permission is exactly "RECORD_AUDIO", not the full manifest name; every other value gets the
     * storage texts, which are set after show.
     */
    fun  showPermissionDialog(fragment: Fragment, permission: String) {
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        context?.let {
            permissionDialog = PermissionTipDialog(it)
            permissionDialog?.listener = PermissionSettingListener(fragment, this)
            permissionDialog?.show()
            permissionDialog?.setTitleText(
                getString(
                    if ((permission == "RECORD_AUDIO")) R.string.ts_record_perm_title else R.string.ts_store_perm_title
                )
            )
            permissionDialog?.setMessageText(
                getString(if ((permission == "RECORD_AUDIO")) R.string.ts_record_perm_info else R.string.ts_store_perm_info)
            )
        }
    }
    /**
     * Stops queued TTS and the player, clears the current item's flags, and resets each held view
     * holder directly to the idle play icon instead of notifying the adapter. pos becomes -1,
     * while data is kept.
     */
    fun stopAllPlayback() {
        // 停止所有播放
        TtsUploadManager.cancelSpeech()
        try {
            AudioPlayer.instance.stop()
        } catch (e: Exception) {
        }
        // 重置播放状态
        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        // 停止所有动画并重置状态
        for (holder in adapter.viewHolders) {
            if (holder is HeadsetAdapter.HeadsetViewHolder) {
                holder.lottieView.cancelAnimation()
                holder.lottieView.progress = 1f // 重置状态
                holder.loadingIcon.alpha = 0f
                holder.lottieView.alpha = 0f
                holder.playIcon.alpha = 1f
            }
        }
        currentPlay.pos = -1
    }

    var recordDialog: VoiceListeningDialog? = null

    /**
     * Resolved once when the fragment is constructed. It is the fixed pair of every
     * translateContent call and the seed for an empty target history.
     */
    var englishLanguage = LanguageFactory.resolveSupportedLanguage(
        "en",
        AppContextHolder.getString(R.string.ts_main_english)
    )
    /**
     * Checks run in this order: record and storage permission, feature access, the free quota for
     * non-VIP users, login. Bluetooth permission is checked only in initSpeechHandler. Each
     * failure returns early, after a permission request, the VIP screen or a login prompt.
     */
    private val permissionListener: BluetoothHeadsetManager.MediaButtonListener = object : BluetoothHeadsetManager.MediaButtonListener {
        override fun onMediaButton() {
            if (!hasPermission(context, "android.permission.RECORD_AUDIO")
                || !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE"))
            ) {
                requestRecordPermission()
                return
            }
            val vipCheck = FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_TOUCH)
            if (!vipCheck) return
            if (!(LoginHelper.isVip())) {
                val canShow =
                    TextLanguageManager.getInstance().canUseFreeTranslation()
                if (!canShow) {
                    activity?.let {
                        AnalyticsTracker.startVipOrSubActivity(
                            it,
                            "headset_translator"
                        )
                    }
                    return
                }
            }
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.requireLoginSimple(
                    requireActivity(),
                    "耳机翻译"
                )
                return
            }
            // A reply that is playing is stopped and its row redrawn, so playback does not run
            // into the new recording.
            if (currentPlay.data?.isPlaying == true) {
                try {
                    AudioPlayer.instance.stop()
                } catch (e: Exception) {
                }
                currentPlay.data?.isPlaying = false
                if (currentPlay.pos != -1) {
                    adapter
                        .notifyItemChanged(currentPlay.pos)
                }
            }
            val isOpenTip = KeyValueStore.getInstance().getBoolean("aissfyg_key_is_open_connect_tip", false)
            if (isOpenTip) {
                HeadsetAudioRouter.playTipSound()
            }
            // Pressing while already recording does not restart the recognizer; it only marks the
            // result as a headset submit and shows the dialog again.
            isPendingSubmit = true
            if (recordState != RECORDING)  {
                stopAllPlayback()
                // 开始录制
                startRecording()
            }

            // 显示提示框
            if (recordDialog == null) {
                // One dialog instance is created and reused for later presses.
                recordDialog = VoiceListeningDialog.newInstance()
            }
            recordDialog?.showDialog(
                childFragmentManager,
                dialogListener
            )
        }
    }

    companion object {
        /** Read by the touch-mode observers before each value; holds nothing else. */
        const val defaultMode = 0
    }
}
