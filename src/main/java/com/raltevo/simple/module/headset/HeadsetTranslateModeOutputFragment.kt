/*
 * Runs the headset output translation screen, which records speech through MicrosoftSpeechHandler
 * and sends the recognized text to VoiceTranslationViewModel.translateContent. A press of the mic
 * button or a headset media button goes through handleRecordClick. That method checks permissions,
 * feature access, VIP or free quota and login, then starts, stops or restarts recognition. Final
 * ASR text is gathered by asrListener into per-side result and buffer fields, which
 * translateRecorded reads before stopRecording clears them. History rows play through
 * TtsUploadManager and AudioPlayer, with currentPlay shared by the click, download and playback
 * callbacks. Chosen languages and recent-language lists are stored as JSON in SpDataStore, read
 * back in initViews and written in onDestroyView.
 */
package com.raltevo.simple.module.headset

import android.Manifest
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.norvavel.translate.AnalyticsTracker2
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.AppCoroutineScopes
import com.norvavel.translate.AsrListener2
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.BluetoothHeadsetManager
import com.norvavel.translate.AutoEndVoiceDetector
import com.norvavel.translate.Feature2
import com.norvavel.translate.FeatureAccessChecker
import com.norvavel.translate.FeatureTrialManager
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.HeadsetAudioRouter
import com.norvavel.translate.HeadsetGuideDialog
import com.norvavel.translate.HeadsetOutputLifecycleCollector
import com.norvavel.translate.HeadsetOutputBinding
import com.norvavel.translate.HistoryResultAdapter
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.SpeechLanguageTable
import com.norvavel.translate.PermissionTipDialog
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.MediaPlayerController
import com.norvavel.translate.MessageDialog
import com.norvavel.translate.MicrosoftSpeechHandler
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.PermissionBuilder
import com.norvavel.translate.PermissionCallback
import com.norvavel.translate.PermissionDescDialog
import com.norvavel.translate.SettingsManager
import com.norvavel.translate.SimLangChoiceDialog
import com.norvavel.translate.SpDataStore
import com.norvavel.translate.TranslateMode
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.VipHelper
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.WavFileUtils
import com.norvavel.translate.JsonUtils.bean2Json
import com.norvavel.translate.dpToPx
import com.norvavel.translate.hasPermission
import com.norvavel.translate.JsonUtils.json2Bean
import com.norvavel.translate.launchRequest
import com.norvavel.translate.request
import com.norvavel.translate.KeyHashUtils
import com.norvavel.translate.JsonUtils.fromJson as parseJson
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.MyApplication
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs

class HeadsetTranslateModeOutputFragment : BindingFragment<HeadsetOutputBinding>() {

    /**
     * Stays null until the leftLanguage observer in initViews first fires. translateRecorded does
     * nothing while it is null, and showLanguageSelector dereferences it with !!.
     */
    var sourceLanguage: Language? = null
    /**
     * Holds the translation target language, whatever it is called: the rightLanguage observer
     * overwrites it, and translateRecorded passes it as the target to translateContent.
     */
    var englishLanguage: Language =
        LanguageFactory.resolveLanguage("en", AppContextHolder3.getString(R.string.ts_main_english))


    val viewModel: VoiceTranslationViewModel by activityViewModels()
    private val tag: String = "HeadsetTranslateModeOutputFragment"

    /**
     * Most-recent-first language lists for the two pickers, loaded from SpDataStore in initViews,
     * kept to maxHistorySize by addToHistory and saved in onDestroyView.
     */
    private val sourceHistory = arrayListOf<Language>()
    private val targetHistory = arrayListOf<Language>()

    private var permissionDialog: PermissionTipDialog? = null

    //历史记录适配器
    val sourceAdapter: HistoryResultAdapter by lazy {
        // Lazy because requireContext only works once attached, so the first access must come
        // after onAttach; the source list passes true here and the target list false.
        HistoryResultAdapter(
            requireContext(),
            true
        )
    }
    val targetAdapter: HistoryResultAdapter by lazy {
        HistoryResultAdapter(
            requireContext(),
            false
        )
    }
    /**
     * A result is the text translateRecorded will send, and a buffer is the long-press text
     * gathered so far. startRecording clears all four, as do the callback passed to
     * translateContent and onDestroyView.
     */
    private var sourceResult = ""
    private var sourceBuffer = ""
    private var targetResult = ""
    private var targetBuffer = ""

    // 手势控制逻辑
    private var recordStartTime = 0L
    /**
     * recordState moves from IDLE to RECORDING in startRecording and back in stopRecording.
     * translateRecorded translates only when it was RECORDING.
     */
    private val STATE_IDLE = 1
    val STATE_RECORDING = 2
    var recordState = STATE_IDLE

    /** The view whose press started the running recording (null: none running). */
    var lastClickedView: View? = null
    /**
     * Raw screen coordinates of the last ACTION_DOWN, written by handleItemTouch and read by both
     * tap checks. Both RecyclerViews share them.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Cap used by addToHistory: with 5 entries, adding a new language drops the oldest.
     */
    private val maxHistorySize = 5

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The gates run in order, and any failing gate returns without recording: record audio
         * (plus storage below API 33), then feature access, then VIP or free quota, then login.
         * Only after all of them does the lastClickedView state machine run.
         */
        @JvmStatic
        fun handleRecordClick(
            fragment: HeadsetTranslateModeOutputFragment,
            callbackView: RecyclerView?,
        ) {
            // 检查基础权限（录音和存储）
            val hasBasicPermissions = hasPermission(
                fragment.context, Manifest.permission.RECORD_AUDIO
            ) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(
                fragment.context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
            // When permission is missing, this press only starts the permission flow and never
            // records, so the user must press again once granted.
            if (!hasBasicPermissions) {
                // 权限不足时先申请录音权限
                fragment.lifecycleScope.launchRequest<Unit> {
                    // Grant moves on to checkStoragePermission, and cancel shows the explanatory
                    // tip dialog for record audio.
                    request = {
                        PermissionBuilder(fragment)
                            .buildRequestFor(Manifest.permission.RECORD_AUDIO)
                            .request(object : PermissionCallback {
                                override fun canceled() {
                                    fragment.showPermissionDialog(fragment, "RECORD_AUDIO")
                                }

                                override fun granted() {
                                    fragment.checkStoragePermission(fragment)
                                }
                            })
                    }
                    onError = { }
                }
                return
            }

            if (!FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_OUTPUT)) {
                return
            }

            // VIP users pass. Non-VIP users pass only while TextLanguageManager still allows a
            // free translation.
            val needVip = !LoginHelper.isVip() && !TextLanguageManager.getInstance().canUseFreeTranslation()

            if (needVip) {
                VipHelper.startVipOrSubActivity(fragment.requireActivity(), "headset_translator")
                return
            }
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.requireLoginSimple(fragment.requireActivity(), "耳机翻译")
                return
            }

            //如果是长按的 就不用改变模式  短按的ASR=0 长按的是 ASR=1
            val isSource = callbackView?.id == R.id.sourceModeImageView
            // lastClickedView is compared with this fragment's root view. Null means no recording,
            // so one starts. A match means the second press, so recognition stops and the text is
            // translated. Anything else stops and restarts. isSource becomes startRecording's
            // flag: true posts mode 1, false posts mode 0.
            if (fragment.lastClickedView == null) {
                //第一次点击 开始识别录音
                fragment.startRecording(isSource)
                fragment.lastClickedView = fragment.view
            } else if (fragment.lastClickedView == fragment.view) {
                //之前点过 再次点同一个 结束录音 翻译
                fragment.translateRecorded(isSource)
                fragment.lastClickedView = null
            } else {
                //点了新的 停止录音 开始新的录音
                fragment.stopRecording()
                fragment.startRecording(isSource)
                fragment.lastClickedView = fragment.view
            }
        }

        /**
         * caller owns the permission request and may be a PermissionDescDialog. A grant runs
         * checkPermissions, which initializes the recognizer. A cancel shows the storage tip
         * dialog with caller as the target for its retry.
         */
        @JvmStatic
        fun requestStoragePermission(caller: Fragment, fragment: HeadsetTranslateModeOutputFragment) {
            PermissionBuilder(caller)
                .buildRequestFor(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : PermissionCallback {
                    override fun canceled() {
                        fragment.showPermissionDialog(caller, "WRITE_EXTERNAL_STORAGE")
                    }

                    override fun granted() {
                        fragment.checkPermissions()
                    }
                })
        }

        /**
         * Clears the playing, downloading and pending flags on the current item and redraws that
         * row in the list picked by isFromLeft. pos -1 skips the redraw. SCO audio is stopped in
         * every case. The TTS finish callback and both playback callbacks call this.
         */
        @JvmStatic
        fun resetPlayState(fragment: HeadsetTranslateModeOutputFragment) {
            // 将上一次播放的置为停止播放
            fragment.currentPlay.data?.isPlaying = false
            fragment.currentPlay.data?.isDowning = false
            fragment.currentPlay.data?.isPendPlay = false
            if (fragment.currentPlay.pos != -1) {
                if (fragment.currentPlay.isFromLeft) {
                    fragment.sourceAdapter.notifyItemChanged(fragment.currentPlay.pos)
                } else {
                    fragment.targetAdapter.notifyItemChanged(fragment.currentPlay.pos)
                }
            }
            HeadsetAudioRouter.stopScoAudio()
        }

        /**
         * Returns true only when an UP without movement lands on a row's speak icon and clicks it.
         * Any other event returns false, so the RecyclerView still scrolls and handles it
         * normally.
         */
        @JvmStatic
        fun handleItemTouch(
            fragment: HeadsetTranslateModeOutputFragment,
            view: View?,
            event: MotionEvent,
        ): Boolean {
            var intercepted = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.downX = event.rawX
                    fragment.downY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val upX = event.rawX
                    val upY = event.rawY
                    val dx = upX - fragment.downX
                    val dy = upY - fragment.downY

                    // Tap test on raw movement under 5 px on both axes. Example: DOWN at (100,200)
                    // and UP at (103,198) gives dx 3 and dy -2, so it counts as a tap; a 5 px move
                    // counts as a drag.
                    if (abs(dx) < 5 && abs(dy) < 5) {
                        // 是点击事件，找到底下的 item
                        val rv = view as RecyclerView
                        // findChildViewUnder takes coordinates local to the RecyclerView, while
                        // the icon hit test below uses raw screen coordinates.
                        val childView = rv.findChildViewUnder(event.x, event.y)
                        if (childView != null) {
                            val position = rv.getChildAdapterPosition(childView)
                            if (position != RecyclerView.NO_POSITION) {
                                // 获取 speak 控件
                                val speakIcon = childView.findViewById<View>(R.id.iconIv)
                                if (speakIcon != null) {
                                    // 判断是否点击在 speak 上
                                    val speakX = event.rawX
                                    val speakY = event.rawY
                                    val speakLocation = IntArray(2)
                                    speakIcon.getLocationOnScreen(speakLocation)
                                    // 0～6dp
                                    val padding = 6f.dpToPx()
                                    val isInSpeak =
                                        speakX >= speakLocation[0] - padding && speakX <= (speakLocation[0] + speakIcon.width + padding) && speakY >= speakLocation[1] - padding && speakY <= (speakLocation[1] + speakIcon.height + padding)
                                    if (isInSpeak) {
                                        // 手动触发 speak 的点击
                                        speakIcon.performClick()
                                        // Consuming the UP keeps the row from also acting on the
                                        // same touch.
                                        intercepted = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return intercepted
        }

        /**
         * Uses a looser 10 px threshold than handleItemTouch. It only gives a meaningful answer
         * after handleItemTouch has stored the matching ACTION_DOWN.
         */
        @JvmStatic
        fun isTapGesture(fragment: HeadsetTranslateModeOutputFragment, event: MotionEvent): Boolean {
            val upX = event.rawX
            val upY = event.rawY
            val dx = upX - fragment.downX
            val dy = upY - fragment.downY
            return abs(dx) < 10 && abs(dy) < 10
        }

        /**
         * An empty history is first seeded with the current language of that side, so the dialog
         * always gets at least one entry. The mode value 1900 or 1901 chosen by isSource goes in
         * the dialog arguments.
         */
        @JvmStatic
        fun showLanguageSelector(
            fragment: HeadsetTranslateModeOutputFragment,
            from: String,
            isSource: Boolean,
        ) {
            val dialog = SimLangChoiceDialog()
            dialog.arguments = Bundle().apply {
                putInt("lang_mode", if (isSource) 1900 else 1901)
                putString("from_page", "from_page_headset_page")
            }
            if (fragment.sourceHistory.isEmpty()) {
                fragment.sourceHistory.add(fragment.sourceLanguage!!)
            }
            if (fragment.targetHistory.isEmpty()) {
                fragment.targetHistory.add(fragment.englishLanguage)
            }
            // 本地切换语言
            dialog.listener = object : SimLangChoiceDialog.LanguageSelectListener {
                // Writing the ViewModel LiveData fires the observers that update the label and
                // field. setLanguage then persists the choice, updates history and reconfigures
                // recognition.
                override fun onLanguageSelected(language: Language) {
                    if (isSource) {
                        fragment.viewModel.leftLanguage.value = language
                    } else {
                        fragment.viewModel.rightLanguage.value = language
                    }
                    fragment.setLanguage(language, isSource)
                }
            }
            dialog.showLanguageChoice(
                fragment.childFragmentManager, from, if (!isSource) fragment.targetHistory else fragment.sourceHistory
            )
        }
    }

    /**
     * The label, stored JSON and history always change. The recognizer is reconfigured and
     * re-initialized only when SpeechLanguageTable maps the language code to a locale.
     */
    fun setLanguage(language: Language, isLeft: Boolean) {
        if (isLeft) {
            binding?.sourceLanguageText?.text = language.name
            // 将语言名称转换为Locale并设置到SpeechHandler
            SpeechLanguageTable.langCodeToLocale[language.language]?.let { locale ->
                speechHandler.setSourceLang(locale)
                speechHandler.initRecognizer(requireActivity())
            }
            // This key is the one initViews reads to restore the source language on the next
            // visit.
            SpDataStore.getInstance()
                .putString("aissfyg_key_headset_source_current_language", bean2Json(language))
            addToHistory(language, sourceHistory)
        } else {
            binding?.targetLanguageText?.text = language.name
            // 将语言名称转换为Locale并设置到SpeechHandler
            SpeechLanguageTable.langCodeToLocale[language.language]?.let { locale ->
                speechHandler.setTargetLang(locale)
                speechHandler.initRecognizer(requireActivity())
            }
            SpDataStore.getInstance()
                .putString("aissfyg_key_headset_target_current_language", bean2Json(language))
            addToHistory(language, targetHistory)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_headset_translate_mode_output_layout
    }

    override fun initViews(view: View) {
        // 使用 translation 结果
        viewModel.translationResult.observe(viewLifecycleOwner) {
            hideTipViews()
        }

        // 监听当前模式
        viewModel.currentModeLive.observe(viewLifecycleOwner) { }

        // 协程处理
        viewLifecycleOwner.lifecycleScope.launch {
            // Two collectors read the same errorFlow, and each pushes every non-null value into
            // one adapter.
            viewModel.errorFlow.collect { if (it != null) sourceAdapter.setData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorFlow.collect { if (it != null) targetAdapter.setData(it) }
        }
        // Called before the output collector below starts, so loading is requested first.
        viewModel.loadOutputs()
        // 翻译结果: shown on both sides, stored and spoken
        viewLifecycleOwner.lifecycleScope.launch { HeadsetOutputLifecycleCollector(this@HeadsetTranslateModeOutputFragment).collect() }


        viewModel.selectedIndexLive.observe(viewLifecycleOwner) { }

        // 设置滚动半径设置
        viewModel.rotateTopScreenEnabledLive.observe(viewLifecycleOwner) { enabled ->
            // 根据设置决定是否启用滚动半径功能
            binding?.sourceArrowImageView?.apply {
                // When enabled, the arrow turns 180 degrees and shows the open icon; otherwise it
                // shows the closed icon at 0 degrees.
                rotation = if (enabled) 180f else 0f
                setImageResource(
                    if (enabled) R.drawable.ic_scroller_arrow_headset else R.drawable.ic_scroller_arrow_close_headset
                )
            }
        }

        // 观察字体大小设置
        viewModel.fontSizeLive.observe(viewLifecycleOwner) { }

        // Fires when rightLanguage is set below and on every later picker choice, keeping
        // englishLanguage and the label in step.
        viewModel.rightLanguage.observe(viewLifecycleOwner) { language ->
            englishLanguage = language
            binding?.targetLanguageText?.text = language.name
        }

        viewModel.leftLanguage.observe(viewLifecycleOwner) { language ->
            sourceLanguage = language
            binding?.sourceLanguageText?.text = language.name
        }

        // 读取上次选择的原文与译文语言
        val sourceCode = viewModel.getSystemLanguageCode2()
        val sourceJson = SpDataStore.getInstance().getString("aissfyg_key_headset_source_current_language", "")
        viewModel.leftLanguage.value = if (sourceJson.isEmpty()) {
            LanguageFactory.resolveLanguage(sourceCode, AppContextHolder3.getString(R.string.yd_zh_chs))
        } else {
            parseJson(Language::class.java, sourceJson)
        }
        val store = SpDataStore.getInstance()
        // The default is itself JSON for an "en" Language, so parseJson always gets text to parse.
        val targetJson = store.getString(
            "aissfyg_key_headset_target_current_language",
            bean2Json(Language("en", AppContextHolder3.getString(R.string.ts_main_english)))
        )
        viewModel.rightLanguage.value = parseJson(Language::class.java, targetJson)

        // 异步加载历史记录
        lifecycleScope.launch {
            launch {
                val sourceHistoryJson =
                    SpDataStore.getInstance().getString("aissfyg_key_headset_source_recent_history", "")
                if (sourceHistoryJson.isNotEmpty()) {
                    // The TypeToken subclass keeps the generic List<Language> type for Gson at
                    // runtime.
                    val list = json2Bean(sourceHistoryJson, object : TypeToken<List<Language>>() {})
                    sourceHistory.clear()
                    sourceHistory.addAll(list)
                }
            }
            launch {
                val targetHistoryJson =
                    SpDataStore.getInstance().getString("aissfyg_key_headset_target_recent_history", "")
                if (targetHistoryJson.isNotEmpty()) {
                    val list = json2Bean(targetHistoryJson, object : TypeToken<List<Language>>() {})
                    targetHistory.clear()
                    targetHistory.addAll(list)
                }
            }
        }

        /*应用沉浸式效果避免输入法与导航栏遮挡*/
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // Only the keyboard's bottom inset becomes bottom padding. The insets are returned
                // unconsumed, so child views still receive them.
                v.updatePadding(bottom = imeInsets.bottom)
                insets
            }
        }

        //历史记录适配器
        sourceAdapter.listener = HistoryResultAdapter.OnItemClickListener { position, translateResultBean ->
            currentPlay = CurrentPlayBean(position, translateResultBean, true)
            // isPendPlay tells onAudioReady to start playback when the audio arrives. Passing
            // false for isAsr makes playHistoryItem choose the text by the tapped side.
            translateResultBean.isPendPlay = true
            playHistoryItem(translateResultBean, false, true)
        }
        targetAdapter.listener = HistoryResultAdapter.OnItemClickListener { position, translateResultBean ->
            currentPlay = CurrentPlayBean(position, translateResultBean, false)
            translateResultBean.isPendPlay = true
            playHistoryItem(translateResultBean, false, false)
        }
        binding?.recyclerView?.adapter = sourceAdapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.targetRecyclerView?.adapter = targetAdapter
        binding?.targetRecyclerView?.layoutManager = LinearLayoutManager(context)


        //正反面效果切换
        binding?.sourceSwitch?.setThrottledClickListener {
            // A null value counts as off, so the first tap sets autoEndPickUpEnabled to true.
            viewModel.autoEndPickUpEnabled.value =
                viewModel.autoEndPickUpEnabled.value != true
        }
        //返回
        binding?.backButton?.setThrottledClickListener {
            activity?.finish()
        }

        // 录音按钮
        binding?.micButton?.setOnClickListener {
            // The mic passes the source RecyclerView as callbackView, which handleRecordClick
            // turns into the isSource flag.
            handleRecordClick(this@HeadsetTranslateModeOutputFragment, binding?.recyclerView)
        }
        //原文语言选择
        binding?.sourceLanguageText?.setThrottledClickListener {
            showLanguageSelector(this@HeadsetTranslateModeOutputFragment, "from_page_headset_source", true)
        }
        //译文语言选择
        binding?.targetLanguageText?.setThrottledClickListener {
            showLanguageSelector(this@HeadsetTranslateModeOutputFragment, "from_page_headset_target", false)
        }

        // 设置RecyclerView的触摸事件
        binding?.recyclerView?.setOnTouchListener { rv, event ->
            handleItemTouch(this@HeadsetTranslateModeOutputFragment, rv, event)
        }
        // Both lists share handleItemTouch and therefore the same downX and downY fields.
        binding?.targetRecyclerView?.setOnTouchListener { rv, event ->
            handleItemTouch(this@HeadsetTranslateModeOutputFragment, rv, event)
        }

        //执行权限流程
        checkPermissions()

        // A true isListening is reset and skips the guide. Otherwise the guide shows on each entry
        // until the user picks "not remind", which stores false.
        if (viewModel.isListening) {
            viewModel.isListening = false
        } else {
            //检查是否设置了 不再提醒的 如果没有设置就弹出提示
            if (SpDataStore.getInstance()
                    .getBoolean("aissfyg_key_is_first_enter_output_mode", true)
            ) {
                val guideDialog = HeadsetGuideDialog(requireContext())
                guideDialog.mode = 0
                guideDialog.onSelectedNotRemind = {
                    SpDataStore.getInstance()
                        .putBoolean("aissfyg_key_is_first_enter_output_mode", false)
                }
                guideDialog.show()
            }
        }

        // 创建一个临时MediaPlayer来初始化音频系统
        val tempPlayer = MediaPlayer()
        tempPlayer.start()
        tempPlayer.stop()
        tempPlayer.release()


        //初始化全局监听
        BluetoothHeadsetManager.getInstance().addMediaButtonListener(audioPlayListener)
    }

    /**
     * Registered in initViews and removed in onDestroyView. A headset button first stops any
     * playing TTS, plays the tip sound if that setting is on, and drops the press when there is no
     * network. Only then does it take the same path as the mic button.
     */
    private val audioPlayListener = object : BluetoothHeadsetManager.MediaButtonListener {
        override fun onMediaButton() {
            //已经播放完的关闭 没播放的不用考虑
            if (currentPlay.data?.isPlaying == true) {
                // 停止正在播放的语音
                stopTtsPlayback()
                // 更新播放状态
                currentPlay.data?.isPlaying = false
                if (currentPlay.pos != -1) {
                    if (currentPlay.isFromLeft) {
                        sourceAdapter.notifyItemChanged(currentPlay.pos)
                    } else {
                        targetAdapter.notifyItemChanged(currentPlay.pos)
                    }
                }
            }
            // 开启蓝牙连接的提示音
            if (SpDataStore.getInstance()
                    .getBoolean("aissfyg_key_is_open_connect_tip", false)
            ) {
                HeadsetAudioRouter.playTipSound()
            }
            //判断当前是否有可用的网络
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                MiscUtils.showToastResourceOffset(R.string.com_network_disabled_text)
                return
            }
            //执行监听按钮的点击
            handleRecordClick(this@HeadsetTranslateModeOutputFragment, binding?.recyclerView)
        }
    }

    /**
     * pos -1 means no row to refresh, and isFromLeft picks the adapter. Each history click
     * replaces it, and the TTS callbacks and resetPlayState all read this one shared instance.
     */
    var currentPlay: CurrentPlayBean = CurrentPlayBean(-1, null, true)
    /**
     * Callback passed to TtsUploadManager.speak. When audio is ready it plays only if the item is
     * still pending, and it redraws the row either way.
     */
    private val currentPlayListener = object : TtsUploadManager.UploadCallback() {

        override fun onAudioReady(text: String, path: String) {
            val content = currentPlay.data?.dstContent
            val position = currentPlay.pos
            // onDestroyView clears isPendPlay, so audio that arrives after that is not played.
            if (currentPlay.data?.isPendPlay == true) {
                // 需要播放
                currentPlay.data?.isPlaying = true
                currentPlay.data?.isDowning = false
                currentPlay.data?.isPendPlay = false // 取消标记

                if (path != null) {
                    // 音频下载完成，立即开始播放
                    stopTtsPlayback()
                    context?.let {
                        AudioPlayer.instance.play(
                            it, path, ttsDownloadListener
                        )
                    }
                }
            }
            if (currentPlay.pos != -1) {
                if (currentPlay.isFromLeft) {
                    sourceAdapter.notifyItemChanged(currentPlay.pos)
                } else {
                    targetAdapter.notifyItemChanged(currentPlay.pos)
                }
            }
        }

        // Deletes the finished cache file when a path is given, then resets the play state.
        override fun onFinished(path: String?) {
            val content = currentPlay.data?.dstContent
            // 播放完成
            if (path != null) {
                // 删除缓存文件
                val file = File(path)
                WavFileUtils.deleteCacheFile(context, file)
            }
            resetPlayState(this@HeadsetTranslateModeOutputFragment)
        }
    }
    /**
     * Completion resets the play state. On failure the cached wav, keyed by the MD5 of the item's
     * dstContent, is deleted before the reset.
     */
    private val ttsDownloadListener = object : MediaPlayerController.PlaybackCallback() {
        override fun onComplete() {
            resetPlayState(this@HeadsetTranslateModeOutputFragment)
        }

        override fun onFail() {
            val text = currentPlay.data
            val md5 = KeyHashUtils.md5(text?.dstContent)
            val wavFile = WavFileUtils.getWavFile(context, md5)
            WavFileUtils.deleteCacheFile(context, wavFile)
            resetPlayState(this@HeadsetTranslateModeOutputFragment)
        }
    }

    /**
     * Exceptions from stop are swallowed, so teardown and the media-button path always go on past
     * it.
     */
    fun stopTtsPlayback() {
        try {
            AudioPlayer.instance.stop()
        } catch (e: Exception) {
        }
    }

    /**
     * item.isLeft records which side created the item. The left list speaks the source text of
     * left items and the destination text of right items, and the right list does the reverse.
     * Example: a right-side item tapped in the left list speaks dstCode and dstContent. A null
     * language code throws at the !!.
     */
    fun playHistoryItem(
        item: HeadsetTransModeOutputHistoryBean, isAsr: Boolean, isLeft: Boolean
    ) {
        if (isAsr) {
            val ctx = context ?: return
            TtsUploadManager.speak(
                ctx, item.dstCode!!, item.dstContent, currentPlayListener
            )
        } else {
            val ctx = context ?: return
            if (isLeft) {
                val srcCode = if (item.isLeft) item.srcCode else item.dstCode
                TtsUploadManager.speak(
                    ctx, srcCode!!, if (item.isLeft) item.srcContent else item.dstContent, currentPlayListener
                )
            } else {
                val dstCode = if (item.isLeft) item.dstCode else item.srcCode
                TtsUploadManager.speak(
                    ctx, dstCode!!, if (item.isLeft) item.dstContent else item.srcContent, currentPlayListener
                )
            }
        }
    }

    /**
     * Speech is cancelled and playback stopped before flags are cleared, the player released,
     * histories saved, the recognizer destroyed and the media-button listener removed.
     * super.onDestroyView runs last.
     */
    override fun onDestroyView() {
        sourceResult = ""
        sourceBuffer = ""
        targetResult = ""
        targetBuffer = ""
        TtsUploadManager.cancelSpeech()
        // 释放资源
        stopTtsPlayback()
        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        // 停止所有动画
        sourceAdapter.stopAnimations()
        targetAdapter.stopAnimations()
        // Setting -1 makes any later resetPlayState skip the row refresh.
        currentPlay.pos = -1
        try {
            AudioPlayer.instance.release()
        } catch (e: Exception) {
        }
        // 记录一下退出的历史记录
        SpDataStore.getInstance().putString(
            "aissfyg_key_headset_source_recent_history", bean2Json(sourceHistory)
        )
        SpDataStore.getInstance().putString(
            "aissfyg_key_headset_target_recent_history", bean2Json(targetHistory)
        )
        speechHandler.onDestroy()
        permissionDialog?.dismiss()
        BluetoothHeadsetManager.getInstance().removeMediaButtonListener(audioPlayListener)
        super.onDestroyView()
    }

    /**
     * Leaving the screen stops recognition and posts mode 2.
     */
    override fun onPause() {
        super.onPause()
        stopRecording()
        viewModel.currentMode.postValue(2)
    }


    var pendingTask: MessageDialog? = null


    /**
     * Everything needs record audio, storage below API 33, and BLUETOOTH_CONNECT on API 31 and up
     * or BLUETOOTH below. Nothing is requested here: with any one missing it returns, and the
     * recognizer stays uninitialized.
     */
    fun checkPermissions() {
        val activity = activity ?: return
        val hasAll = hasPermission(
            activity, Manifest.permission.RECORD_AUDIO
        ) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(
            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) hasPermission(
            activity, Manifest.permission.BLUETOOTH_CONNECT
        ) else hasPermission(
            activity, Manifest.permission.BLUETOOTH
        ))

        if (hasAll) {
            lifecycleScope.launch {
                // When ensureCredentials fails, the coroutine ends with no listener set and no
                // recognizer initialized.
                if (!SettingsManager.getInstance().ensureCredentials(true)) {
                    return@launch
                }
                val isAutoEnd = SpDataStore.getInstance().getBoolean("aissfyg_key_auto_end_pick_up_voice", true)
                // Auto-end defaults to on. The AutoEndVoiceDetector filter is added only in that
                // case, and it must be in place before startListening.
                if (isAutoEnd) {
                    speechHandler.setListener(AutoEndVoiceDetector())
                }
                // initRecognizer runs only after the optional AutoEndVoiceDetector is set.
                speechHandler.initRecognizer(activity)
            }
        }
    }

    // 权限对话框展示和结果处理
    fun showPermissionDialog(caller: Fragment, permission: String) {
        if (permissionDialog?.isShowing == true) permissionDialog?.dismiss()
        context?.let { ctx ->
            permissionDialog = PermissionTipDialog(ctx).apply {
                listener = object : PermissionTipDialog.LoadingDialogListener {
                    override fun onConfirm() {
                        if (permission == "RECORD_AUDIO") {
                            PermissionBuilder(caller)
                                .buildRequestFor(Manifest.permission.RECORD_AUDIO)
                                .request(object : PermissionCallback {
                                    override fun canceled() {
                                        showPermissionDialog(caller, "RECORD_AUDIO")
                                    }

                                    override fun granted() {
                                        checkStoragePermission(caller)
                                    }
                                })
                        } else {
                            checkStoragePermission(caller)
                        }
                    }

                    override fun onCancel() {
                    }
                }
                show()
                setTitleText(getString(if (permission == "RECORD_AUDIO") R.string.ts_record_perm_title else R.string.ts_store_perm_title))
                setMessageText(getString(if (permission == "RECORD_AUDIO") R.string.ts_record_perm_info else R.string.ts_store_perm_info))
            }
        }

    }

    /**
     * Relies on Language equality. Example: [A,B,C] plus B gives [B,A,C], with no growth;
     * [A,B,C,D,E] plus F gives [F,A,B,C,D].
     */
    private fun addToHistory(language: Language, list: MutableList<Language>) {
        // 1. 如果存在，就把它提到首位（保持置顶效果）
        if (list.contains(language)) {
            if (list.remove(language)) {
                list.add(0, language)
            }
            return
        }

        // 2. 如果不存在，加到首位
        list.add(0, language)

        // 3. 检查是否超长，超了就删末尾
        if (list.size > maxHistorySize) {
            // Removes one element because at most one was added.
            list.removeLast()
        }
    }

    /**
     * 检查存储权限，未授权时先展示权限说明弹窗
     */
    fun checkStoragePermission(caller: Fragment) {
        lifecycleScope.launchRequest<Any> {
            request = {
                if (caller is PermissionDescDialog) {
                    caller.dismissDialog()
                    // Launched on the app-wide scope on the main thread, so the request is not
                    // tied to this fragment's lifecycleScope job.
                    AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                        requestStoragePermission(caller, this@HeadsetTranslateModeOutputFragment)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(caller.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        checkPermissions()
                    } else {
                        val descDialog = PermissionDescDialog.newInstance(R.string.ts_permission_storage_tag, R.string.ts_permission_storage_dec)
                        descDialog.showDialog(childFragmentManager, object : PermissionDescDialog.ShownListener {
                            override fun onShown(dialog: PermissionDescDialog) {
                                AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                                    requestStoragePermission(dialog, this@HeadsetTranslateModeOutputFragment)
                                }
                            }
                        })
                    }
                    // Gives both branches a Unit result for launchRequest<Any>.
                    Unit
                }
            }
            onError = {
                MiscUtils.showToastResourceOffset(R.string.ts_permission_error)
            }
        }
    }

    /**
     * 实时获取输出页面的文本
     */
    private val asrListener = object : AsrListener2 {
        override fun onAsrInit() {
        }

        override fun onAsrStart() {
        }

        override fun onPartialResult(text: kotlin.String?, linkId: kotlin.String?) {
        }

        // A mode other than 0 or 1, including 2 or null, drops the result. A null content is
        // treated as "".
        override fun onFinalResult(
            content: kotlin.String?,
            linkId: kotlin.String?,
            language: kotlin.String?,
            isLongPress: Boolean,
        ) {
            // 获取当前模式来决定ASR结果应该显示在哪一侧
            val currentMode = viewModel.currentModeLive.value

            // 根据模式决定ASR结果显示在左侧还是右侧
            when (currentMode) {
                // Mode 1 fills the source side and mode 0 the target side. A long press appends to
                // the buffer and keeps it, so results add up: buffer "a", then "b" and "c" give "a
                // b c" (joined by MiscUtils.joinText). A short press leaves the buffer alone, so
                // each final result replaces the one before it.
                1 -> {
                    val sourceText = content ?: ""
                    // 累加前面的识别结果
                    if (isLongPress) {
                        // 长按：累加到buffer，更新buffer
                        sourceResult = MiscUtils.joinText(sourceBuffer, sourceText)
                        sourceBuffer = sourceResult
                    } else {
                        // 短按：实时更新显示，不累加
                        sourceResult = MiscUtils.joinText(sourceBuffer, sourceText)
                    }
                }

                0 -> {
                    val targetText = content ?: ""
                    if (isLongPress) {
                        // 长按：累加到buffer，更新buffer
                        targetResult = MiscUtils.joinText(targetBuffer, targetText)
                        targetBuffer = targetResult
                    } else {
                        // 短按：实时更新显示，不累加
                        targetResult = MiscUtils.joinText(targetBuffer, targetText)
                    }
                }
            }
        }

        // Mode 1 translates the long-press (source) text, and any other mode the target text.
        // lastClickedView is cleared first so the next press starts a new recording.
        override fun onAsrStop() {
            // 根据当前模式决定translateRecorded应该处理哪一侧的结果
            val currentMode = viewModel.currentModeLive.value
            val needSourceSpeaker: Boolean = when (currentMode) {
                1 -> {
                    true
                }

                else -> {
                    false
                }
            }
            lastClickedView = null
            // If handleRecordClick already translated and stopped, recordState is IDLE and this
            // call returns without translating again.
            translateRecorded(needSourceSpeaker)
        }

    }

    /**
     * Built on first use by setLanguage, checkPermissions or startRecording, and wired to
     * asrListener for its whole life.
     */
    val speechHandler: MicrosoftSpeechHandler by lazy { MicrosoftSpeechHandler(asrListener) }

    /**
     * 开始录音 isLongPress:是否长按  false:短按
     */
    private fun startRecording(isLongPress: Boolean) {
        // 功能限制检查
        if (!FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_OUTPUT)) {
            return
        }

        // When startRecognition returns false, nothing changes and no mode is posted.
        val status = speechHandler.startRecognition()
        // 开启记录
        if (status) {
            // onFinalResult and onAsrStop read this mode to pick the side.
            viewModel.currentMode.postValue(if (isLongPress) 1 else 0)
            // Time, analytics and text are reset only on the move from idle to recording, so a
            // repeated start while recording keeps the gathered text.
            if (recordState == STATE_IDLE) {
                recordStartTime = System.currentTimeMillis()
                AnalyticsTracker2.reportEvent(
                    MyApplication.instance, "headset_mode_output", null
                )
                recordState = STATE_RECORDING
                sourceBuffer = ""
                targetBuffer = ""
                sourceResult = ""
                targetResult = ""
            }
        }
    }

    /**
     * Acts only when stopRecognition reports true. The duration is a difference of
     * currentTimeMillis values. Example: a start at 10000 and a stop at 13500 stores 3500, reports
     * "3500" and records 3500 of usage. Buffers are kept; only the results are cleared.
     */
    private fun stopRecording() {
        val status = speechHandler.stopRecognition()
        // 停止记录
        if (status) {
            if (recordStartTime != 0L) {
                val duration = System.currentTimeMillis() - recordStartTime
                // 1. 检查时长有效性
                if (duration > 0) {
                    viewModel.voiceDurationMinutes = duration
                }
                // 2. 上报埋点
                val params = Bundle().apply { putString("stop", duration.toString()) }
                AnalyticsTracker2.reportEventWithBundle(
                    MyApplication.instance, "headset_mode_output", params
                )

                // 3. 记录功能使用时长
                val feature = Feature2.HEADSET_OUTPUT
                if (duration > 0) {
                    FeatureTrialManager.recordUsage(feature, duration)
                }

                // Zeroing the start time stops a second stop from reporting the same session
                // again.
                recordStartTime = 0
            }
            recordState = STATE_IDLE
            sourceResult = ""
            targetResult = ""

            viewModel.currentMode.postValue(2)
        }
    }

    fun hideTipViews() {
        binding?.tipView?.visibility = View.GONE
        binding?.tipCoverView?.visibility = View.GONE
    }

    /**
     * 录音基础上执行翻译的逻辑
     */
    private fun translateRecorded(isLongPress: Boolean) {
        // 设置当前模式为翻译模式
        viewModel.currentMode.postValue(2)
        // 先保存当前的识别结果
        val recognizedText = when (isLongPress) {
            // The text must be read before stopRecording, which clears both results.
            true -> sourceResult
            false -> targetResult
        }
        // Captured before stopRecording sets the state back to IDLE.
        val isRecording = recordState == STATE_RECORDING
        stopRecording()
        // Nothing was being recorded, so it returns silently after mode 2 has already been posted.
        if (!isRecording) {
            return
        }
        // An empty recognition shows a toast instead of translating.
        if (recognizedText.isEmpty()) {
            MiscUtils.showToastResourceOffset(R.string.com_no_say_text)
            return
        }
        sourceLanguage?.let { language ->
            if (isLongPress) {
                // 强制播放到本机
                HeadsetAudioRouter.routeToSpeakerphone(null)
            } else {
                // A long press forces playback to the speakerphone, and a short press stops SCO
                // audio.
                HeadsetAudioRouter.stopScoAudio()
            }
            // Translates from sourceLanguage to englishLanguage in OUTPUT mode. If the ViewModel
            // invokes the trailing lambda, it clears all results and buffers and opens the VIP
            // page.
            viewModel.translateContent(
                TranslateMode.OUTPUT,
                recognizedText,
                language,
                englishLanguage,
                isLongPress
            ) {
                sourceResult = ""
                sourceBuffer = ""
                targetResult = ""
                targetBuffer = ""
                activity?.let {
                    VipHelper.startVipOrSubActivity(
                        it, "headset_translator"
                    )
                }
            }
        }
    }

}
