/*
 * Runs a voice translation screen: the user presses a language area to record speech, sees the
 * transcript build up in a listening dialog, sends the final text to the view model for
 * translation, and can play translated rows back as synthesized audio. A recording starts in
 * switchLanguageTab, and recognizerListener gathers partial text into previousResult and
 * tempResult. recordDialogListener then ends it through stopRecording and clears the transcript on
 * dismiss. Playback state sits in currentPlay, which the TTS callback, the player callback,
 * resetPlayState and stopPlayback all share, and each of them refreshes the adapter row at
 * currentPlay.pos. Language choices are written to VoiceLanguageStore. The recent-language
 * histories are loaded in initViews and saved in onDestroyView.
 */
package com.norvavel.translate

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.reflect.TypeToken
import com.raltevo.simple.bean.Language
import com.raltevo.simple.manager.VoiceLangeData
import com.raltevo.simple.module.voice.CurrentPlayBean
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every view access goes through a nullable binding, so calls that arrive while no view exists
 * skip their UI updates instead of throwing.
 */
class VoiceTranslationFragment : BindingFragment<TranslatorLayoutBinding>() {
    val logTag = "VoiceTranslationFragment"

    // region 状态常量
    val STATE_IDLE = 1
    /**
     * The only two recording states; code compares recordState against them with ==.
     */
    val STATE_RECORDING = 2
    /**
     * switchLanguageTab refuses to start while this is STATE_RECORDING, and stopRecording acts
     * only while it is STATE_RECORDING.
     */
    var recordState = STATE_IDLE

    // 本次录音是否已经结束(防止重复停止录音)
    var recordFinished = false
    // 录音开始时间, 用于计算音频时长
    var asrStartTime: Long = 0L
    // 录音中的语音UI弹窗
    var recordDialog: VoiceListeningDialog? = null

    // 权限说明弹窗
    var permissionDialog: PermissionTipDialog? = null
    /**
     * In the code shown, this is only read in onDestroyView, where it is dismissed.
     */
    var popupWindow: VoiceTranslationPopup? = null
    // endregion

    val viewModel by viewModels<VoiceTranslationViewModel2>()

    // 当前点击的语言View
    var recorderView: View? = null
    // 左侧语言
    var leftLanguage: Language? = null
    // 右侧语言
    var rightLanguage: Language = LanguageFactory.resolveLanguage("en", AppContext.getString(R.string.ts_main_english))

    // 源语言的历史记录列表
    val sourceLanguageHistory = arrayListOf<Language>()
    // 目标语言的历史记录列表
    val targetLanguageHistory = arrayListOf<Language>()
    val maxHistorySize = 5

    // 录音返回的结果(上次的结果)
    var previousResult: String? = ""
    // 录音返回的临时结果(本次的结果)
    var tempResult: String? = ""

    // 初始化录音回调监听
    val recognizerListener = object : SpeechCallback {

        // Whether the last onFinalResult call closed its segment, which tells the next call to
        // freeze tempResult into previousResult first.
        private var lastChunk = false

        // (30..40) is an inclusive range, so the wave starts at a low random level between 30 and
        // 40.
        override fun onAsrInit() {
            // UI声波
            recordDialog?.waveView?.setVolume((30..40).random(Random.Default))
        }

        /**
         * 录音错误
         */
        override fun onError(errorCode: String?, desc: String?) {
            // The same timeout toast is shown whatever errorCode is.
            ToastUtil.showToast(R.string.voice_exp_timeout)
            leftLanguage?.let { left ->
                val language = errorCode + "-" + desc
                val costTime = System.currentTimeMillis() - asrStartTime
                // The analytics call sends the joined "errorCode-desc" string in its first slot
                // and the time since asrStartTime as the cost. It is sent only when a left
                // language is set.
                TranslationAnalytics.trackVoiceTranslation(language, left.name, rightLanguage.name, costTime, false)
            }
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved, where a plain dismiss would throw.
            recordDialog?.dismissAllowingStateLoss()
        }

        /**
         * 转写的一段结果
         * isLastChunk 为 true 表示本段结束, 下一段结果接在本段之后
         */
        override fun onFinalResult(txt: String?, append: String?, pyPinyin: String?, isLastChunk: Boolean) {
            // Each result raises the wave to a higher random level, between 60 and 90.
            recordDialog?.waveView?.setVolume((60..90).random(Random.Default))
            // Each txt replaces the open segment, and closed segments stay fixed. Example:
            // "he"(open) gives "he"; "hello"(closed) gives "hello"; "wor"(open) first copies
            // "hello" into previousResult, then gives "hellowor"; "world"(open) gives
            // "helloworld".
            if (lastChunk) {
                // 上一段已结束, 将累计的字符串放在前面
                previousResult = tempResult
            }
            tempResult = previousResult + txt
            recordDialog?.updateText(tempResult)
            lastChunk = isLastChunk
        }

        /**
         * 开始录音
         */
        override fun onAsrStart() {
            // stopRecording and onError both measure duration from this timestamp.
            asrStartTime = System.currentTimeMillis()
            recordFinished = false
        }

        override fun onAsrStop() {
            LogUtils.e(logTag, "onAsrStop")
        }
    }

    /**
     * Created on first use. It must still have init(activity) called, which initViews and the
     * permission paths do only once permissions are present.
     */
    val recordManager: SpeechHandler by lazy {
        SpeechHandler(recognizerListener)
    }

    val recordDialogListener = object : VoiceListeningDialog.ResultCallback {

        /**
         * 语音录音识别的结果
         */
        override fun onTextResult(text: String) {
            // Returning here leaves recordState untouched, so recording is still stopped later by
            // onDismiss through stopRecording.
            if (text.isNullOrEmpty()) {
                ToastUtil.showToast(R.string.voice_translation_recording_fail)
                return
            }
            leftLanguage?.let { left ->
                // 统计
                val topTitle = if (recorderView?.id == R.id.voiceSourceArea) {
                    getString(R.string.voice_record_entry_powerful)
                } else {
                    getString(R.string.voice_record_entry_intelligent)
                }
                val currentTime = System.currentTimeMillis()

                val payload = Bundle().apply {
                    putString("source_language", left.name)
                    putString("target_language", rightLanguage.name)
                    putString("record_entry", topTitle)
                }
                AnalyticsHelper.reportEventWithBundle(
                    AppContext.context,
                    "voice_translation_record_stop",
                    payload
                )
            }

            // Read before stopRecording, because recorderView is only cleared in onDismiss.
            val sourceRecord = recorderView?.id == R.id.voiceSourceArea
            // 此时录音是否结束过
            if (recordState == STATE_RECORDING) {
                val recordDuration = stopRecording()

                if (tempResult.isNullOrEmpty()) {
                    ToastUtil.showToast(R.string.voice_translation_recording_fail)
                } else {
                    leftLanguage?.let { left ->
                        // 发起请求翻译录音文本
                        viewModel.doRecordTrans(tempResult!!, left, rightLanguage, sourceRecord, recordDuration)
                    }
                }
            }
        }

        // Calling stopRecording again after onTextResult is harmless: its
        // recordFinished/recordState guard makes the second call return 0 and charge no usage.
        override fun onDismiss() {
            val sourceRecord = recorderView?.id == R.id.voiceSourceArea
            // 录音结束
            stopRecording()
            binding?.groupContent?.visibility = View.INVISIBLE
            if (sourceRecord) {
                // Sets the bottom hint back to the language of whichever area was recording, using
                // the left or right language to match.
                leftLanguage?.let { left -> updateBottomLanguage(SpeechLanguageTable.voiceLangeMap[left.language], true) }
            } else {
                updateBottomLanguage(SpeechLanguageTable.voiceLangeMap[rightLanguage.language], false)
            }
            recorderView = null
            tempResult = ""
            previousResult = ""
        }
    }

    /**
     * 语音翻译记录的适配器
     */
    val playAdapter: VoiceTransAdapter? by lazy {
        // Kotlin's lazy caches whatever it first computes, including null. If this is first read
        // while the fragment has no context, it stays null for the fragment's lifetime.
        context?.let { context ->
            VoiceTransAdapter(context).apply {
                onEmptyChanged = VisibilityToggleAction(this@VoiceTranslationFragment, this)
            }
        }
    }

    /**
     * 当前播放的条目
     */
    var currentPlay = CurrentPlayBean(-1, null)

    /**
     * 语音合成完成后的回调, 返回内容与音频路径
     */
    val ttsPlayListener = object : TtsUploadManager.UploadCallback() {
        // Audio counts only if its content equals the current item's dstContent. If the user has
        // moved to another row, the result is ignored.
        override fun onAudioReady(content: String, path: String) {
            val prevContent = currentPlay.data?.dstContent
            val prevPos = currentPlay.pos
            LogUtils.e("TtsUpLoadManger", "playBackListener--, prevDstContent =${prevContent}, prevPos = $prevPos")
            if (content == currentPlay.data?.dstContent) {
                // Playback starts only if the item was waiting to play. The three flags switch
                // from downloading/pending to playing before the player starts.
                if (currentPlay.data?.isPendPlay == true) {
                    // 是需要播放的内容
                    currentPlay.data?.isPlaying = true
                    currentPlay.data?.isDowning = false
                    currentPlay.data?.isPendPlay = false
                    try {
                        // Any exception from stopping the previous audio is dropped, so the new
                        // play call still runs.
                        AudioPlayer.InstanceHolder.instance.stop()
                    } catch (ex: Exception) {
                    }
                    context?.let {
                        AudioPlayer.InstanceHolder.instance.play(it, path, ttsDownloadListener)
                    }
                }
                if (currentPlay.pos != -1) {
                    // 刷新指定position
                    playAdapter?.notifyItemChanged(currentPlay.pos)
                }
            }
        }

        // Deletes the audio file whose path arrives as text, then clears all three play flags on
        // the current item.
        override fun onFinished(text: String?) {
            currentPlay.data?.dstContent
            LogUtils.e("TtsUpLoadManger", "---4")
            text?.let { path -> WavFileUtils.deleteCacheFile(context, File(path)) }
            resetPlayState()
        }
    }

    // 播放器的回调
    val ttsDownloadListener = object : MediaPlayerController.PlaybackCallback() {
        // Called when the player actually begins, so the row switches to its playing look only at
        // that point.
        override fun onReady() {
            LogUtils.e("TtsUpLoadManger", "playBackStart--")
            currentPlay.data?.isPlaying = true
            if (currentPlay.pos != -1) {
                playAdapter?.notifyItemChanged(currentPlay.pos)
            }
        }

        // Removes the cached WAV, named by the MD5 of the item's dstContent, once the player lets
        // go of it, then resets the row.
        override fun onRelease() {
            LogUtils.e("TtsUpLoadManger", "playBack leave--")
            val cacheFile: File = WavFileUtils.getWavFile(
                context,
                KeyHashUtils.md5(currentPlay.data?.dstContent)
            )
            WavFileUtils.deleteCacheFile(context, cacheFile)
            resetPlayState()
        }
    }

    /**
     * Read once when the fragment is built; a later change to the preference is not seen by this
     * instance.
     */
    val isAutoPlay = AudioControlPrefs.getInstance().getBoolean("key_is_auto_play", false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_translation_layout
    }

    /**
     * LiveData hands its latest value to new observers. Each emission stores the language, updates
     * the header and bottom hint, and writes it back to VoiceLanguageStore through setLanguage.
     */
    override fun initViews(mainView: View) {
        viewModel.targetLanguage.observe(viewLifecycleOwner) { language ->
            language ?: return@observe
            rightLanguage = language
            setLanguage(language, false)
        }
        viewModel.sourceLanguage.observe(viewLifecycleOwner) { language ->
            language ?: return@observe
            leftLanguage = language
            setLanguage(language, true)
        }

        viewModel.initVoiceLanguage()

        // 页面初始化，读取语言选择历史列表
        getHistoryLists()

        val activity = activity
        // Without both permissions the recorder is left uninitialised here;
        // ensureRecordPermission, reached from the mic button, handles the request.
        if (activity != null && hasRecordPermissions(activity)) {
            recordManager.init(activity)
        }
        binding?.viewDivider?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsPaddingListener4(0, view))
        }
        binding?.rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(PaddingLayoutListener(this))

        // 播放回调联动状态
        playAdapter?.listener = TtsPlayCallbacks(this)
        binding?.rvList?.adapter = playAdapter

        // 避免刷新时item闪烁
        (binding?.rvList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.rvList?.itemAnimator = null

        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        // 等待翻译结果
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
            // destroyed and starts fresh when a new view is made.
            viewModel.sourceLanguageStateFlow.collect(VoiceTransEmitter(this@VoiceTranslationFragment))
        }
        // 等待历史记录数据
        viewLifecycleOwner.lifecycleScope.launch {
            // Each non-null emission replaces the adapter's whole message list and triggers a full
            // refresh.
            viewModel.targetLanguageStateFlow.collect {
                it ?: return@collect
                playAdapter?.messages?.apply { clear(); addAll(it) }
                playAdapter?.notifyDataSetChanged()
            }
        }
        // 读取历史语音记录
        viewModel.getVoiceTranslationHistory()
        binding?.ivBack?.setOnClickListener {
            activity?.finish()
        }
        // Both language areas use the same touch listener type, but they get different click
        // handlers.
        binding?.layoutBottom?.setOnTouchListener(VoiceTouchListener(this))
        binding?.layoutTop?.setOnTouchListener(VoiceTouchListener(this))
        binding?.ivMic?.setOnClickListener {
            ensureRecordPermission()
        }
        binding?.tvStatus?.setOnClickListener {
            showLanguagePicker(logTag, true)
        }
        binding?.tvAction?.setOnClickListener {
            showLanguagePicker(logTag, false)
        }
        binding?.layoutBottom?.setOnClickListener(VoiceRecordClickHandler(this))
        binding?.layoutTop?.setOnClickListener(VoiceRecordClick(this))
    }

    /**
     * Launched in the fragment's lifecycleScope. runCatching means unreadable or missing JSON
     * leaves the list as it was, and a parsed result replaces it completely.
     */
    private fun getHistoryLists() {
        lifecycleScope.launch {
            kotlin.runCatching {
                JsonUtils.fromJson(
                    VoiceLanguageStore.InstanceHolder.getInstance().getString("voice_source_recent_history", ""), object : TypeToken<List<Language>>() {}
                )
            }.getOrNull()?.let { sourceLanguageHistory.clear(); sourceLanguageHistory.addAll(it) }
            kotlin.runCatching {
                JsonUtils.fromJson(
                    VoiceLanguageStore.InstanceHolder.getInstance().getString("voice_target_recent_history", ""), object : TypeToken<List<Language>>() {}
                )
            }.getOrNull()?.let { targetLanguageHistory.clear(); targetLanguageHistory.addAll(it) }
        }
    }

    /**
     * 更新底部的语言提示
     */
    fun updateBottomLanguage(language: VoiceLangeData?, bottom: Boolean) {
        // A language with no entry in voiceLangeMap arrives as null and leaves both hint labels
        // unchanged.
        language ?: return
        LogUtils.e(logTag, "parseBottomPage:$bottom")
        // true writes the source hint into tvTime; false writes the target hint into tvCount.
        if (bottom) {
            binding?.tvTime?.text = language.bottomLangStr
        } else {
            binding?.tvCount?.text = language.bottomLangStr
        }
    }

    /**
     * 首页切换语言
     */
    fun setLanguage(language: Language, select: Boolean) {
        // select true is the source side. The observers call this on every emission, so the stored
        // JSON always follows the view model's latest value.
        if (select) {
            binding?.tvStatus?.text = language.name
            updateBottomLanguage(SpeechLanguageTable.voiceLangeMap[language.language], true)
            VoiceLanguageStore.InstanceHolder.getInstance().putString("voice_source_language", JsonUtils.bean2Json(language))
        } else {
            binding?.tvAction?.text = language.name
            updateBottomLanguage(SpeechLanguageTable.voiceLangeMap[language.language], false)
            VoiceLanguageStore.InstanceHolder.getInstance().putString("voice_target_language", JsonUtils.bean2Json(language))
        }
    }

    /**
     * 重置当前播放条目的状态
     */
    fun resetPlayState() {
        // Unlike stopPlayback, this keeps currentPlay.pos, so the same row can be refreshed again
        // later.
        currentPlay.data?.isPlaying = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPendPlay = false
        if (currentPlay.pos != -1) {
            playAdapter?.notifyItemChanged(currentPlay.pos)
        }
    }

    /**
     * 停止播放并重置播放动画
     */
    fun stopPlayback() {
        // Cancels any pending synthesis before stopping the player, so an audio file finishing
        // late has no pending flag left to start playback.
        TtsUploadManager.cancelSpeech()
        try {
            AudioPlayer.InstanceHolder.instance.stop()
        } catch (ex: Exception) {
        }

        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        // Animations are reset directly on every bound holder instead of through notify calls, so
        // visible rows switch to idle at once.
        playAdapter?.let { adapter ->
            for (holder in adapter.boundHolders) {
                if (holder is VoiceTransAdapter.VoiceTransViewHolder) {
                    holder.playAnim.apply {
                        cancelAnimation()
                        progress = 1f
                    }
                    holder.downloadAnim.alpha = 0f
                    holder.playAnim.alpha = 0f
                    holder.idleAnim.alpha = 1f
                }
            }
        }
        // Cleared last, after the flags and animations, so later callbacks skip row refreshes
        // until a new item is chosen.
        currentPlay.pos = -1
    }

    /**
     * 结束录音, 返回录音时长
     */
    fun stopRecording(): Long {
        // Only the first call of a recording does anything; later calls return 0. Example: start
        // 10_000 ms and now 13_500 ms gives 3_500 ms, which is returned and recorded as usage.
        if (!recordFinished && recordState == STATE_RECORDING) {
            val it = asrStartTime
            // 计算时长
            val currentTime = if (it > 0) {
                System.currentTimeMillis() - it
            } else {
                0L
            }
            // 已经结束了录音
            recordFinished = true
            asrStartTime = 0
            recordState = STATE_IDLE
            // 录音管理器中停止录音
            recordManager.stopRecord()
            // A recording with no start time gives 0 and is not recorded as usage.
            if (currentTime > 0) {
                // 消耗可用时长
                FeatureTrialManager.recordUsage(Feature2.VOICE, currentTime)
            }
            return currentTime
        }
        return 0
    }

    /**
     * Playback is stopped before the player's listeners are cleared. The histories are saved only
     * here, so picks made during a session are written when the view is destroyed.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        // 停止播放
        stopPlayback()
        try {
            AudioPlayer.InstanceHolder.instance.clearListener()
        } catch (ex: Exception) {
        }
        VoiceLanguageStore.InstanceHolder.getInstance().putString("voice_source_recent_history", JsonUtils.bean2Json(sourceLanguageHistory))
        VoiceLanguageStore.InstanceHolder.getInstance().putString("voice_target_recent_history", JsonUtils.bean2Json(targetLanguageHistory))

        recordManager.onDestroy()

        permissionDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun hasRecordPermissions(context: Context): Boolean {
        // RECORD_AUDIO is always required. WRITE_EXTERNAL_STORAGE is also required only below API
        // 33 (TIRAMISU).
        return CoroutineHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO) &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || CoroutineHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * Runs on Main. Any exception while checking or showing the dialog becomes a permission-failed
     * toast.
     */
    fun ensureRecordPermission() {
        lifecycleScope.launch(Dispatchers.Main) {
            runCatching {
                val activity = activity
                if (activity != null && hasRecordPermissions(activity)) {
                    recordManager.init(activity)
                } else {
                    showPermissionDialog(this@VoiceTranslationFragment, "RECORD_AUDIO")
                }
            }.onFailure {
                ToastUtil.showToast(R.string.permission_failed)
            }
        }
    }

    /**
     * A PermissionDescDialog argument is refreshed and a request made through it. A granted
     * storage permission goes straight to init. Otherwise a description dialog is shown, and the
     * request is made once that dialog reports it is shown.
     */
    fun ensureStoragePermission(fragment: Fragment) {
        lifecycleScope.launch(Dispatchers.Main) {
            runCatching {
                if (fragment is PermissionDescDialog) {
                    fragment.refreshText()
                    AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                        requestStoragePermission(fragment)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || CoroutineHelper.hasPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    activity?.let { recordManager.init(it) }
                } else {
                    PermissionDescDialog.newInstance(R.string.storage_permission_title, R.string.storage_permission_desc)
                        .showDialog(childFragmentManager, object : PermissionDescDialog.ShownListener {
                            override fun onShown(dialog: PermissionDescDialog) {
                                AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                                    requestStoragePermission(dialog)
                                }
                            }
                        })
                }
            }.onFailure {
                ToastUtil.showToast(R.string.permission_failed)
            }
        }
    }

    /**
     * Granting initialises the recorder; denial shows the storage tip dialog, tied to the same
     * fragment.
     */
    fun requestStoragePermission(fragment: Fragment) {
        LogUtils.e(logTag, "requestStoragePermission: ${fragment is PermissionDescDialog}")
        PermissionRequester(fragment)
            .buildRequestFor(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .startRequest { granted, _, _ ->
                if (granted) {
                    activity?.let { recordManager.init(it) }
                } else {
                    showPermissionDialog(fragment, "WRITE_EXTERNAL_STORAGE")
                }
            }
    }

    /**
     * Ignored while recording. Otherwise it stops playback and remembers the pressed area, then
     * sets the recognizer languages. A missing left language or missing YDCode falls back to "en",
     * and the same code is passed as both arguments.
     */
    fun switchLanguageTab(view: ConstraintLayout?) {
        view ?: return
        if (recordState == STATE_RECORDING) {
            // 正在录制语音, 什么都不做
            return
        }
        stopPlayback()
        recorderView = view

        var language = ""
        if (view.id == R.id.voiceSourceArea) {
            language = leftLanguage?.language ?: "en"
            recordManager.setLanguages(SpeechLanguageTable.voiceLangeMap[language]?.YDCode ?: "en", SpeechLanguageTable.voiceLangeMap[language]?.YDCode ?: "en")
        } else {
            language = rightLanguage.language
            recordManager.setLanguages(SpeechLanguageTable.voiceLangeMap[language]?.YDCode ?: "en", SpeechLanguageTable.voiceLangeMap[language]?.YDCode ?: "en")
        }
        // 检测当前功能是否可用
        if (recordState == STATE_IDLE && FeatureAccessChecker.checkFeatureAccess(Feature2.VOICE)) {
            // State and transcripts are reset before startRecord, so the first recognizer
            // callbacks find a clean buffer and the recording state.
            recordFinished = false
            recordState = STATE_RECORDING
            tempResult = ""
            previousResult = ""
            binding?.groupContent?.visibility = View.VISIBLE
            binding?.tvSubtitle?.setText(R.string.voice_translation_start_recording)
            binding?.waveLine?.startAnim()
            binding?.tvHint?.setText(R.string.voice_release_finish)
            recordManager.startRecord()
        }
    }

    /**
     * 打开语言选择弹窗
     */
    fun showLanguagePicker(tag: String, isSource: Boolean) {
        // The source and target pickers differ only in the mode value, the history list and the
        // current code. "-1" is passed when no left language is set.
        val dialog = SimLangChoiceDialog()
        dialog.arguments = Bundle().apply {
            putInt("lang_mode", if (isSource) 1900 else 1901)
            putString("from_page", "from_page_voice")
        }
        dialog.listener = VoiceLanguageSelectListener(this, isSource)
        val list = if (isSource) sourceLanguageHistory else targetLanguageHistory
        dialog.showLanguageChoice(childFragmentManager, (if (isSource) leftLanguage?.language else rightLanguage.language) ?: "-1", list)
    }

    // 提示用户开启权限的弹窗
    fun showPermissionDialog(fragment: Fragment, permission: String) {
        // An open tip dialog is closed first, so only one is ever shown through this field.
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        context?.let {
            val dialog = PermissionTipDialog(it)
            permissionDialog = dialog
            dialog.listener = DialogDismisser(fragment, this)
            // The title and message are set after show(). Any permission string other than
            // "RECORD_AUDIO" gets the storage texts.
            permissionDialog?.show()
            permissionDialog?.setTitleText(getString(if (permission == "RECORD_AUDIO") R.string.ts_record_perm_title else R.string.ts_store_perm_title))
            permissionDialog?.setMessageText(getString(if (permission == "RECORD_AUDIO") R.string.ts_record_perm_info else R.string.ts_store_perm_info))
        }
    }

    /** The list's data holder (ClickDispatcher6's clear-all reads its messages). */
    fun messageData(): VoiceTransAdapter? = playAdapter

    companion object {
        /** A static value the screen's callbacks (LifecycleCallback, MicPermissionRequester) read first; nothing uses it. */
        @JvmField
        val requestCodeUnused = 0
    }
}
