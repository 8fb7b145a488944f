/*
 * Runs the headset free-translation screen: it restores the source and target languages from
 * preferences, starts the speech recognizer once permissions and credentials allow, and turns each
 * final recognition result into a new or updated history row. Batch results are sent to the view
 * model for translation. Speech playback of one history row at a time is tracked in
 * currentPlayBean, which TtsListener, TtsPlayerCallback, resetCurrentPlay, resetPlayState and
 * onDestroyView all read and clear. The recent-language lists are loaded in initViews, reordered
 * by addToHistory and written back in onDestroyView.
 */
package com.raltevo.simple.module.headset

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.reflect.TypeToken
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppCoroutineScopes
import com.norvavel.translate.AppUtils2
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.ClearFreeModeFlagAction
import com.norvavel.translate.ContentLayoutBinding5
import com.norvavel.translate.Feature2
import com.norvavel.translate.FeatureTrialManager
import com.norvavel.translate.FreeModeItemListener
import com.norvavel.translate.FreeModeLanguageClickHandler
import com.norvavel.translate.FreeModeLanguageSelectAction
import com.norvavel.translate.HeadsetFreeLifecycleCollector
import com.norvavel.translate.HeadsetFreeHistoryCollector
import com.norvavel.translate.HeadsetFreeModeBackClickListener
import com.norvavel.translate.HeadsetFreeStartClickListener
import com.norvavel.translate.HeadsetGuideDialog
import com.norvavel.translate.HeadsetLanguageSelectHandler
import com.norvavel.translate.HeadsetPreferenceManager
import com.norvavel.translate.HeadsetFreeHistoryAdapter
import com.norvavel.translate.HeadsetDisconnectHandler
import com.norvavel.translate.HistorySizeListener
import com.norvavel.translate.InsetsPaddingListener4
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.LanguageCodeMap
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageSwapClickLambda
import com.norvavel.translate.PermissionTipDialog
import com.norvavel.translate.MediaPlayerController
import com.norvavel.translate.MessageDialog
import com.norvavel.translate.MicrosoftSpeechHandler
import com.norvavel.translate.HeadsetDialogDismisser
import com.norvavel.translate.PermissionRequester
import com.norvavel.translate.PermissionAndInsetsListener
import com.norvavel.translate.RecordTask
import com.norvavel.translate.PlayClickAction
import com.norvavel.translate.RequestCoroutine
import com.norvavel.translate.CoroutineRequest
import com.norvavel.translate.onRequest
import com.norvavel.translate.RequestExceptionHandler
import com.norvavel.translate.ResUtils
import com.norvavel.translate.ScrollToPositionRunnable
import com.norvavel.translate.SettingsManager
import com.norvavel.translate.SimLangChoiceDialog
import com.norvavel.translate.LanguageSwitchClickListener
import com.norvavel.translate.AsrListener2
import com.norvavel.translate.PermissionDescDialog
import com.norvavel.translate.HeadsetFreeModeLambda
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.TranslateMode
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.WavFileUtils
import com.norvavel.translate.hasPermission
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.MyApplication
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 蓝牙耳机-自由模式
 */
class HeadsetTranslateModeFreeFragment : BindingFragment<ContentLayoutBinding5>() {
    override fun getLayoutId(): Int = R.layout.fragment_headset_translate_mode_free_layout

    /**
     * Start time in milliseconds for the current listening session; 0 means unset. onFinalResult
     * and stopRecordingAndReport subtract it from the current time, and stopRecordingAndReport
     * sets it back to 0.
     */
    var playStartTime: Long = 0
    var recordTask: RecordTask? = null
    var permissionsDialog: PermissionTipDialog? = null
    var disconnectDialog: MessageDialog? = null
    /**
     * Must be non-null before onFinalResult or showLanguagePicker runs, because both dereference
     * it with !!.
     */
    var currentSourceLanguage: Language? = null
    var resumeFlag = false
    /**
     * Holds the jsonResult of the latest final result. It is used as a key into
     * LanguageCodeMap.localeToLangCode to decide which side a result belongs to.
     */
    var currentText: String? = null

    val TAG = "HeadsetTranslateModeFreeFragment"
    /**
     * Scoped to the host activity, so values such as isListening and the language LiveData are
     * shared with other fragments of that activity.
     */
    val viewModel: VoiceTranslationViewModel by activityViewModels()
    /**
     * Recent source languages, newest first, capped at maxHistorySize by addToHistory and saved as
     * JSON in onDestroyView.
     */
    val recentSourceSelected = ArrayList<Language>()
    val recentTargetSelected = ArrayList<Language>()
    /**
     * Starts as English. The local val in initViews with the same name does not assign this
     * property.
     */
    var targetLanguage: Language = LanguageFactory.resolveLanguage(
        "en",
        ResUtils.getString(R.string.ts_main_english)
    )

    /**
     * Lazy because requireContext needs the fragment to be attached. The first access must happen
     * after onAttach.
     */
    val historyAdapter by lazy {
        HeadsetFreeHistoryAdapter(
            requireContext()
        )
    }

    /**
     * A pos of -1 means no history row is tied to playback. data is the row whose play flags are
     * toggled.
     */
    var currentPlayBean = CurrentPlayBeanModeFree(-1, null, true)
    val STATE_PLAYING = 1
    val STATE_PAUSED = 2
    /**
     * stopRecordingAndReport sets this back to STATE_PLAYING when a session ends.
     */
    var playState = STATE_PLAYING

    /**
     * Holds extension functions on the fragment, so they reach its binding, lists and controller
     * through the receiver.
     */
    companion object Helpers {
        const val DEFAULT_INDEX = 0

        /**
         * isSwitchButtonEnd true updates the source side: subtitleText,
         * speechController.sourceLang and the source preference key. False updates the target
         * side: hintText, targetLang and the target key. If the code has no locale in
         * langCodeToLocale, the recognizer is left unchanged, but the label, the stored JSON and
         * the recent list still update.
         */
        fun HeadsetTranslateModeFreeFragment.updateLanguage(
            isSwitchButtonEnd: Boolean,
            bean: Language
        ) {
            if (isSwitchButtonEnd) {
                binding?.subtitleText?.text = bean.name
                val langCode = LanguageCodeMap.langCodeToLocale[bean.language]
                if (langCode != null) {
                    speechController.sourceLang = langCode
                    speechController.setSourceLang(requireActivity())
                }
                HeadsetPreferenceManager.getInstance().putString(
                    "aissfyg_key_headset_source_current_language_mode_free",
                    JsonUtils.toJson(bean)
                )
                addToHistory(bean, recentSourceSelected)
            } else {
                binding?.hintText?.text = bean.name
                val langCode = LanguageCodeMap.langCodeToLocale[bean.language]
                if (langCode != null) {
                    speechController.targetLang = langCode
                    // Both branches call setSourceLang after changing a language, so the
                    // recognizer picks up the new pair.
                    speechController.setSourceLang(requireActivity())
                }
                HeadsetPreferenceManager.getInstance().putString(
                    "aissfyg_key_headset_target_current_language_mode_free",
                    JsonUtils.toJson(bean)
                )
                addToHistory(bean, recentTargetSelected)
            }
        }

        /**
         * Clears all three play flags and redraws the row. Unlike resetCurrentPlay, it does not
         * stop the player and leaves pos as it is.
         */
        fun HeadsetTranslateModeFreeFragment.resetPlayState() {
            currentPlayBean.data?.isPlaying = false
            currentPlayBean.data?.isDowning = false
            currentPlayBean.data?.isPendPlay = false
            if (currentPlayBean.pos != -1) {
                historyAdapter.notifyItemChanged(currentPlayBean.pos)
            }
        }

        /**
         * 显示语言选择对话框
         */
        fun HeadsetTranslateModeFreeFragment.showLanguagePicker(
            tag: String,
            isSource: Boolean
        ) {
            val dialog = SimLangChoiceDialog()
            val bundle = Bundle()
            // 1900 is sent when picking a source language and 1901 when picking a target.
            bundle.putInt(
                "lang_mode",
                if (isSource) 1900 else 1901
            )
            bundle.putString(
                "from_page",
                "from_page_headset_page_mode_free"
            )
            dialog.arguments = bundle
            // 如果记录列表为空，初始化为初始语言
            if (recentSourceSelected.isEmpty()) recentSourceSelected.add(currentSourceLanguage!!)
            if (recentTargetSelected.isEmpty()) recentTargetSelected.add(targetLanguage)
            // The handler receives isSource, so the chosen language is applied to the side that
            // opened the picker.
            dialog.listener = HeadsetLanguageSelectHandler(this, isSource)
            val willDisplayList = if (isSource) recentSourceSelected else recentTargetSelected
            dialog.showLanguageChoice(childFragmentManager, tag, willDisplayList)
        }

        /**
         * 更新语言历史
         */
        fun HeadsetTranslateModeFreeFragment.addToHistory(
            language: Language,
            recentSelectList: MutableList<Language>
        ) {
            // Duplicates are detected by Language equality. Example: [fr, de, en] plus de becomes
            // [de, fr, en], with no growth.
            if (recentSelectList.contains(language)) {
                // 如果已存在，移动到第一位
                if (recentSelectList.remove(language)) {
                    recentSelectList.add(0, language)
                }
            } else {
                // 如果不存在，插入到头部
                recentSelectList.add(0, language)
                // 如果超出5个, 删除最旧的
                if (recentSelectList.size > maxHistorySize) {
                    recentSelectList.removeLast()
                }
            }
        }
    }

    /**
     * Only onFinalResult does any work. Start, stop, init and partial callbacks are ignored.
     */
    val speechListener = object : AsrListener2 {
        override fun onAsrStart() {
        }

        override fun onAsrStop() {
        }

        override fun onAsrInit() {
        }

        override fun onPartialResult(text: String?, result: String?) {
        }

        override fun onFinalResult(
            originText: String?,
            translatedText: String?,
            jsonResult: String?,
            isBatchMode: Boolean
        ) {
            currentText = jsonResult
            // toString on a null originText yields the text "null", which passes the isNotEmpty
            // check below.
            val text = originText.toString()
            // Stops any speech playback before the history list is changed by this result.
            resetCurrentPlay()
            if (text.isNotEmpty() && currentText != null) {
                // The last row is updated in place while it is not final. Otherwise a new row is
                // appended. A non-batch result refines the open row, and a batch result marks it
                // final and starts translation.
                val lastMessage = getUnfinishedMessage()
                if (lastMessage != null && !lastMessage.isFinal) {
                    lastMessage.isFinal = isBatchMode
                    if (isBatchMode) {
                        lastMessage.srcContent = text
                        if (playStartTime != 0L) {
                            // Stores elapsed milliseconds. Example: a start of 10_000 and a
                            // current time of 70_000 gives 60_000. A non-positive difference is
                            // not stored.
                            val duration = System.currentTimeMillis() - playStartTime
                            if (duration > 0L) {
                                viewModel.voiceDurationMinutes = duration
                            }
                        }
                        // Uses the side already stored on the row. The translation result is
                        // delivered to HeadsetFreeModeLambda.
                        viewModel.translateContent(
                            TranslateMode.FREE,
                            text,
                            currentSourceLanguage!!,
                            targetLanguage,
                            lastMessage.isLeft,
                            HeadsetFreeModeLambda(this@HeadsetTranslateModeFreeFragment)
                        )
                    } else {
                        val sourceCode = currentSourceLanguage!!.language
                        val targetCode = targetLanguage.language
                        lastMessage.srcContent = text
                        // The result's locale is mapped back to a language code. If it equals the
                        // source code, the row is on the left and runs source→target. Example:
                        // source en, target fr and a locale mapping to fr give isLeft false, src
                        // fr and dst en.
                        val isLeft =
                            LanguageCodeMap.localeToLangCode[currentText] == currentSourceLanguage!!.language
                        lastMessage.isLeft = isLeft
                        if (isLeft) {
                            lastMessage.srcCode = sourceCode
                            lastMessage.dstCode = targetCode
                        } else {
                            lastMessage.srcCode = targetCode
                            lastMessage.dstCode = sourceCode
                        }
                        // The payload lets the adapter rebind only the source text. The index is
                        // valid because getUnfinishedMessage returned the last item.
                        historyAdapter.notifyItemChanged(historyAdapter.items.size - 1, "srcContentChanged")
                    }
                } else {
                    // Hidden as soon as a new row is added.
                    binding?.searchContainer?.visibility = View.GONE
                    val sourceCode = currentSourceLanguage!!.language
                    val targetCode = targetLanguage.language
                    val isLeft = LanguageCodeMap.localeToLangCode[currentText] == sourceCode
                    // The source and destination codes are ordered by the side the speech was
                    // detected on, mirroring the update branch above.
                    val bean = HeadsetTransModeFreeHistoryBean(
                        0L,
                        if (isLeft) sourceCode else targetCode,
                        if (isLeft) targetCode else sourceCode,
                        text,
                        "",
                        isLeft
                    )
                    bean.isFinal = isBatchMode
                    val items = historyAdapter.items
                    val size = items.size
                    items.add(bean)
                    // Since exactly one bean was added, this notifies a single insertion at the
                    // old size.
                    historyAdapter.notifyItemRangeInserted(size, items.size - size)
                    if (isBatchMode) {
                        if (playStartTime != 0L) {
                            val duration = System.currentTimeMillis() - playStartTime
                            if (duration > 0L) {
                                viewModel.voiceDurationMinutes = duration
                            }
                        }
                        viewModel.translateContent(
                            TranslateMode.FREE,
                            text,
                            currentSourceLanguage!!,
                            targetLanguage,
                            isLeft,
                            HeadsetFreeModeLambda(this@HeadsetTranslateModeFreeFragment)
                        )
                    }
                    if (historyAdapter.items.size != 0) {
                        scrollToBottom()
                    }
                }
            }
        }
    }

    /**
     * Lazy and bound to speechListener. It is first created by updateLanguage or checkPermissions,
     * whichever runs first.
     */
    val speechController by lazy {
        MicrosoftSpeechHandler(
            speechListener
        )
    }

    /**
     * Created once per fragment. TtsListener hands ttsPlayerCallback to AudioPlayer when audio is
     * ready.
     */
    val ttsListener: TtsListener = TtsListener(this)
    val ttsPlayerCallback: TtsPlayerCallback = TtsPlayerCallback(this)
    /**
     * Cap used by addToHistory for both recent lists.
     */
    val maxHistorySize = 5

    override fun initViews(view: View) {
        // The observers are registered before the language LiveData values are set below, so they
        // receive the restored languages.
        viewModel.translationResult.observe(viewLifecycleOwner, Observer(HeadsetDisconnectHandler(this)))

        lifecycleScope.launch(block = HeadsetFreeLifecycleCollector(this, null))
        lifecycleScope.launch(block = HeadsetFreeHistoryCollector(this, null))

        // Saved font sizes are loaded first, then fontSizeLive is observed and its updates go to
        // HistorySizeListener.
        viewModel.loadSavedFontSizes()

        viewModel.fontSizeLive.observe(viewLifecycleOwner, Observer(HistorySizeListener(this)))

        viewModel.speechTargetLanguage.observe(
            viewLifecycleOwner,
            Observer(FreeModeLanguageSelectAction(this))
        )

        viewModel.speechSourceLanguage.observe(
            viewLifecycleOwner,
            Observer(HeadsetLanguageSelectHandler(this))
        )

        val systemLanguages = viewModel.getSystemLanguageCode2()
        // 第一项-源语言，使用系统语言设置，第二项-目标语言
        val defaultSourceLanguage = HeadsetPreferenceManager.getInstance()
            .getString("aissfyg_key_headset_source_current_language_mode_free", "")
        // An empty saved string means no language was stored, so the system language code is
        // resolved instead. Otherwise the stored JSON is parsed.
        viewModel.speechSourceLanguage.value = if (defaultSourceLanguage.isEmpty()) LanguageFactory.resolveLanguage(
            systemLanguages, ResUtils.getString(R.string.yd_zh_chs)
        ) else JsonUtils.fromJson(Language::class.java, defaultSourceLanguage)
        // 第二项-目标语言，默认英语
        val defaultLanguage = HeadsetPreferenceManager.getInstance().getString(
            "aissfyg_key_headset_target_current_language_mode_free",
            JsonUtils.toJson(
                Language(
                    "en",
                    ResUtils.getString(R.string.ts_main_english)
                )
            )
        )
        // This local value shadows the targetLanguage property. It is only pushed into
        // speechTargetLanguage, whose observer receives it.
        val targetLanguage =
            JsonUtils.fromJson(Language::class.java, defaultLanguage)
        viewModel.speechTargetLanguage.value = targetLanguage

        //加载历史记录
        lifecycleScope.launch {
            launch {
                val srcValue = HeadsetPreferenceManager.getInstance()
                    .getString("aissfyg_key_headset_source_recent_history_mode_free", "")
                if (srcValue.isNotEmpty()) {
                    val list: List<Language> =
                        JsonUtils.fromJsonWithType(srcValue, object : TypeToken<List<Language>>() {})
                    recentSourceSelected.clear()
                    recentSourceSelected.addAll(list)
                }
            }
            launch {
                val dstValue = HeadsetPreferenceManager.getInstance()
                    .getString("aissfyg_key_headset_target_recent_history_mode_free", "")
                if (dstValue.isNotEmpty()) {
                    val list: List<Language> =
                        JsonUtils.fromJsonWithType(dstValue, object : TypeToken<List<Language>>() {})
                    recentTargetSelected.clear()
                    recentTargetSelected.addAll(list)
                }
            }
        }

        binding?.divider?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener4(0, it))
        }

        // When coming back with isListening set, the flag is cleared and no guide is shown.
        // Otherwise the guide appears while the first-enter preference is still true.
        if (viewModel.isListening) {
            viewModel.isListening = false
        } else if (HeadsetPreferenceManager.getInstance().getBoolean("aissfyg_key_is_first_enter_free_mode", true)) {
            //第一次进入
            val guideDialog = HeadsetGuideDialog(requireContext())
            guideDialog.mode = 2
            guideDialog.onSelectedNotRemind = ClearFreeModeFlagAction
            guideDialog.show()
        }

        // The recognizer is only initialized if every needed permission is already granted at this
        // point.
        checkPermissions()

        // clearButton and titleText share HeadsetFreeStartClickListener. All of these clicks are
        // throttled.
        binding?.clearButton?.setThrottledClickListener(HeadsetFreeStartClickListener(this))
        binding?.closeButton?.setThrottledClickListener(HeadsetFreeModeBackClickListener(this))
        binding?.titleText?.setThrottledClickListener(HeadsetFreeStartClickListener(this))
        binding?.loadingAnimation?.setThrottledClickListener(PlayClickAction(this))
        binding?.logoImage?.setThrottledClickListener(LanguageSwapClickLambda(this))
        binding?.subtitleText?.setThrottledClickListener(LanguageSwitchClickListener(this))
        binding?.hintText?.setThrottledClickListener(FreeModeLanguageClickHandler(this))

        // 设置历史记录
        historyAdapter.listener = FreeModeItemListener(this)
        binding?.resultList?.adapter = historyAdapter

        // 关闭条目变化动画
        (binding?.resultList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.resultList?.itemAnimator = null
        binding?.resultList?.layoutManager = LinearLayoutManager(context)

        // The lazy adapter can already hold items when the view is recreated, so the list jumps to
        // the last one.
        if (historyAdapter.itemCount > 0) {
            binding?.resultList?.scrollToPosition(historyAdapter.itemCount - 1)
        }
    }

    /**
     * There are two entry cases. Given a PermissionDescDialog, it dismisses it and requests
     * storage directly. Otherwise it calls checkPermissions when storage is not needed or already
     * granted, or else shows a description dialog and requests storage once that dialog is shown.
     * Any exception goes to onError and shows a toast.
     */
    fun checkStoragePermission(fragment: Fragment) {
        val request = CoroutineRequest<Any?>()
        request.onRequest = {
            if (fragment is PermissionDescDialog) {
                fragment.dismissDialog()
                AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                    PermissionRequester(fragment).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(PermissionAndInsetsListener(0, fragment, this@HeadsetTranslateModeFreeFragment))
                }
            } else {
                // From API 33 (TIRAMISU) the code does not require WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(fragment.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    checkPermissions()
                } else {
                    val dialog = PermissionDescDialog.newInstance(R.string.ts_permission_storage_tag, R.string.ts_permission_storage_dec)
                    dialog.showDialog(childFragmentManager, object : PermissionDescDialog.ShownListener {
                        override fun onShown(dialog: PermissionDescDialog) {
                            AppCoroutineScopes.scope.launch(AppCoroutineScopes.context + Dispatchers.Main) {
                                PermissionRequester(dialog).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request(
                                        PermissionAndInsetsListener(0, dialog, this@HeadsetTranslateModeFreeFragment)
                                    )
                            }
                        }
                    })
                }
                // Makes the else branch evaluate to Unit for the onRequest lambda.
                Unit
            }
        }
        request.onError = {
            ToastUtil.showToast(R.string.ts_permission_error)
        }
        lifecycleScope.launch(
            RequestExceptionHandler(request),
            block = RequestCoroutine(Dispatchers.Main, request, null)
        )
    }

    /**
     * 获取最后一条消息, 如果没有返回 null
     */
    fun getUnfinishedMessage(): HeadsetTransModeFreeHistoryBean? {
        // Returns the last row whatever its isFinal flag. Callers check isFinal themselves.
        return if (historyAdapter.items.isNotEmpty())
            historyAdapter.items[historyAdapter.items.size - 1] else null
    }

    fun checkPermissions() {
        // Does nothing if the fragment is detached.
        val ctx = activity ?: return

        // Needs RECORD_AUDIO, plus WRITE_EXTERNAL_STORAGE below API 33. The Bluetooth permission
        // is BLUETOOTH_CONNECT from API 31 and BLUETOOTH before it.
        val hasBasicPermissions =
            hasPermission(ctx, Manifest.permission.RECORD_AUDIO) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(
                ctx,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        val hasBluetoothPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission(ctx, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            hasPermission(ctx, Manifest.permission.BLUETOOTH)
        }

        if (hasBasicPermissions && hasBluetoothPermission) {
            lifecycleScope.launch {
                // The recognizer is initialized only when ensureCredentials(true) returns true. If
                // any permission is missing, nothing happens.
                if (SettingsManager.getInstance().ensureCredentials(true)) {
                    speechController.initRecognizer(ctx)
                }
            }
        }
    }

    /**
     * Playback is stopped and the row flags are cleared before the player listener is removed. The
     * recent lists are saved here, then the recognizer is destroyed and the dialog dismissed
     * before super runs.
     */
    override fun onDestroyView() {
        TtsUploadManager.cancelSpeech()
        try {
            AudioPlayer.instance.stop()
        } catch (_: Exception) {
        }

        currentPlayBean.data?.isPendPlay = false
        currentPlayBean.data?.isDowning = false
        currentPlayBean.data?.isPlaying = false

        // The visible holders are set directly to their finished state: animation cancelled at
        // full progress, loading views hidden and check icon shown.
        historyAdapter.viewHolders.forEach {
            if (it is HeadsetFreeHistoryAdapter.MessageViewHolder) {
                it.loadingAnim.cancelAnimation()
                it.loadingAnim.progress = 1f
                it.progressView.alpha = 0f
                it.loadingAnim.alpha = 0f
                it.checkIcon.alpha = 1f
            }
        }

        // Detaches playback from any row, so later callbacks skip notifyItemChanged.
        currentPlayBean.pos = -1

        try {
            AudioPlayer.instance.clearListener()
        } catch (_: Exception) {
        }

        HeadsetPreferenceManager.getInstance().putString(
            "aissfyg_key_headset_source_recent_history_mode_free",
            JsonUtils.toJson(recentSourceSelected)
        )
        HeadsetPreferenceManager.getInstance().putString(
            "aissfyg_key_headset_target_recent_history_mode_free",
            JsonUtils.toJson(recentTargetSelected)
        )

        speechController.onDestroy()
        permissionsDialog?.dismiss()
        super.onDestroyView()
    }

    fun stopRecordingAndReport() {
        // Acts only while recognizing. It reports the duration once, then zeroes playStartTime so
        // a second call cannot count it again. Example: a start of 1_000 and an end of 31_000
        // report "30000" and record 30_000 of trial usage.
        if (speechController.isRecognizing) {
            if (playStartTime != 0L) {
                val endTime = System.currentTimeMillis()
                val duration = endTime - playStartTime
                if (duration > 0L) {
                    viewModel.voiceDurationMinutes = duration
                }
                AnalyticsHelper.reportEventWithBundle(
                    MyApplication.instance, "headset_mode_free", Bundle().apply {
                        putString("stop", "$duration")
                    })

                val feature = Feature2.HEADSET_FREE
                if (duration > 0L) FeatureTrialManager.recordUsage(feature, duration)

                playStartTime = 0L
            }

            // Returns the screen to its idle look.
            binding?.titleText?.visibility = View.VISIBLE
            binding?.emptyContainer?.visibility = View.GONE
            playState = STATE_PLAYING
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause ends and reports the current listening session.
        stopRecordingAndReport()
    }

    override fun onResume() {
        super.onResume()
        resumeFlag = false
    }

    fun scrollToBottom() {
        val lastPosition = historyAdapter.itemCount - 1
        // Does nothing on an empty list. The posted runnable scrolls again after layout, so a
        // freshly inserted row is fully reached.
        if (lastPosition >= 0) {
            binding?.resultList?.let {
                it.scrollToPosition(lastPosition)
                it.post(ScrollToPositionRunnable(it, lastPosition))
            }
        }
    }

    /**
     * Playback callbacks for a history row. onReady marks the row as playing. onComplete deletes
     * the cached wav file, found by the md5 of the row's dstContent, then clears the play flags.
     */
    class TtsPlayerCallback(private val fragment: HeadsetTranslateModeFreeFragment) :
        MediaPlayerController.PlaybackCallback() {

        override fun onReady() {
            fragment.currentPlayBean.data?.isPlaying = true
            if (fragment.currentPlayBean.pos != -1) {
                fragment.historyAdapter.notifyItemChanged(fragment.currentPlayBean.pos)
            }
        }

        override fun onComplete() {
            val md5 =
                AppUtils2.md5(
                    fragment.currentPlayBean.data?.dstContent
                )
            val file = WavFileUtils.getWavFile(fragment.context, md5)
            WavFileUtils.deleteCacheFile(fragment.context, file)

            fragment.resetPlayState()
        }
    }

    fun resetCurrentPlay() {
        // Returns early when no row is tied to playback. Unlike resetPlayState, it also stops the
        // player.
        if (currentPlayBean.pos == -1) {
            return
        }
        try {
            AudioPlayer.instance.stop()
        } catch (_: Exception) {
        }
        currentPlayBean.data?.isPendPlay = false
        currentPlayBean.data?.isDowning = false
        currentPlayBean.data?.isPlaying = false

        // 如果有当前播放项，通知 Adapter 发生了变化
        historyAdapter.notifyItemChanged(currentPlayBean.pos)
    }

    /**
     * Receives synthesized audio for the current row and starts playing it through
     * ttsPlayerCallback.
     */
    class TtsListener(private val fragment: HeadsetTranslateModeFreeFragment) :
        TtsUploadManager.UploadCallback() {

        override fun onAudioReady(srcText: String, wavFilePath: String) {
            // Audio whose text no longer matches the current row is ignored. Audio is played only
            // if isPendPlay is still set. A matching row is redrawn either way.
            if (srcText == fragment.currentPlayBean.data?.dstContent) {
                if (fragment.currentPlayBean.data?.isPendPlay == true) {
                    fragment.currentPlayBean.data?.isPlaying = true
                    fragment.currentPlayBean.data?.isDowning = false
                    fragment.currentPlayBean.data?.isPendPlay = false

                    if (wavFilePath != null) {
                        try {
                            // Any playback already running is stopped first, and its failure is
                            // ignored, so only one clip plays at a time.
                            AudioPlayer.instance.stop()
                        } catch (e: Exception) {
                        }

                        val contextSafe = fragment.context
                        if (contextSafe != null) {
                            AudioPlayer.instance.play(
                                contextSafe,
                                wavFilePath,
                                fragment.ttsPlayerCallback
                            )
                        }
                    }
                }

                if (fragment.currentPlayBean.pos != -1) {
                    fragment.historyAdapter.notifyItemChanged(fragment.currentPlayBean.pos)
                }
            }
        }

        /**
         * The string received here is used as a file path. That cache file is deleted before the
         * play flags are reset.
         */
        override fun onFinished(srcText: String?) {
            if (srcText != null) {
                WavFileUtils.deleteCacheFile(fragment.context, File(srcText))
            }

            fragment.resetPlayState()
        }
    }

    fun showPermissionDialog(from: Fragment, permissionName: String) {
        // A dialog already showing is dismissed before a new one replaces the reference.
        if (permissionsDialog?.isShowing == true) {
            permissionsDialog?.dismiss()
        }

        val ctx = context ?: return
        permissionsDialog = PermissionTipDialog(ctx).apply {
            listener = HeadsetDialogDismisser(from, this@HeadsetTranslateModeFreeFragment)
        }.also { it.show() }

        // Exactly "RECORD_AUDIO" selects the recording texts. Any other name gets the storage
        // texts.
        permissionsDialog?.setTitleText(getString(if (permissionName == "RECORD_AUDIO") R.string.ts_record_perm_title else R.string.ts_store_perm_title))
        permissionsDialog?.setMessageText(getString(if (permissionName == "RECORD_AUDIO") R.string.ts_record_perm_info else R.string.ts_store_perm_info))
    }
}
