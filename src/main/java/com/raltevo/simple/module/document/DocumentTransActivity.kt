/*
 * Runs the document-translation screen. A document arrives from the picker launched by
 * openDocumentPicker, or from an ACTION_VIEW intent in onCreate when the user is VIP. initViews
 * restores the source and target languages from preferences and snaps them to document-supported
 * entries. It also wires the history list and clicks. pollTranslationResult asks the server
 * repeatedly until a translated file and preview URL are present, then stores queryResult and
 * plays the Lottie animation. setViewState switches the UI between its default, uploaded and
 * translating layouts. EventBus messages remove history entries or reset the screen, so
 * registration in initViews must be paired with unregistering in onDestroy.
 */
package com.raltevo.simple.module.document

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavel.translate.ActionCallback
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppDispatchers
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CallbackObserver
import com.norvavel.translate.ClickDispatcher5
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.DocLanguageSelectListener
import com.norvavel.translate.DocTransAnimatorListener
import com.norvavel.translate.DocTransClickLambda
import com.norvavel.translate.DocTransLangPrefs
import com.norvavel.translate.DocumentBottomPanelClick
import com.norvavel.translate.DocumentHistoryObserver
import com.norvavel.translate.DocumentPopupWindow
import com.norvavel.translate.DocumentResetClickListener
import com.norvavel.translate.DocumentRootClick
import com.norvavel.translate.DocumentSelectedHandler
import com.norvavel.translate.DocumentTransViewModel
import com.norvavel.translate.DocumentTransClickListener
import com.norvavel.translate.DocumentTransRefreshClick
import com.norvavel.translate.DocumentLanguageSelectLambda
import com.norvavel.translate.DocumentUriImportCoroutine
import com.norvavel.translate.RecentDocumentsAdapter
import com.norvavel.translate.InsetsPaddingListener3
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageChoiceListener
import com.norvavel.translate.SystemLanguage
import com.norvavel.translate.LoadHistoryCoroutine
import com.norvavel.translate.LoadingDialog
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.LottieUpdateListener
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.ObserverAdapter
import com.norvavel.translate.ObserverAdapter2
import com.norvavel.translate.ObserverDispatcher2
import com.norvavel.translate.OpenHistoryAction
import com.norvavel.translate.ResultPageBinding
import com.norvavel.translate.ShowPopupMenuAction
import com.norvavel.translate.SimLangChoiceDialog
import com.norvavel.translate.Subscribe
import com.norvavel.translate.TranslationAnalytics
import com.norvavel.translate.UiActionRunnable
import com.norvavel.translate.VipFetchCoroutine
import com.norvavel.translate.VipHelper
import com.norvavel.translate.ViewClickDispatcher
import com.norvavel.translate.ViewClickListener2
import com.norvavel.translate.ViewClickListener3
import com.norvavel.translate.ViewUtils.setThrottledClickListener
import com.norvavel.translate.EventBus2 as EventBus
import com.raltevo.simple.R
import com.raltevo.simple.bean.DocTransQueryBean
import com.raltevo.simple.bean.DocUploadFileInfo
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.event.MsgAnyEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

/**
 * The binding is read through safe calls everywhere, so each UI update is skipped when it is null
 * rather than failing.
 */
class DocumentTransActivity : BaseBindingActivity<ResultPageBinding>(R.layout.activity_document_trans) {

    /**
     * 查询结果
     */
    var queryResult: DocTransQueryBean? = null

    /**
     * Renaming the generated getter keeps it from clashing on the JVM with the explicit
     * getViewModel() declared below.
     */
    @get:JvmName("viewModelValue")
    val viewModel: DocumentTransViewModel by viewModels()

    fun getViewModel(): DocumentTransViewModel = viewModel
    /**
     * reportTranslateFailure reads the names of these two fields. Nothing in this class reassigns
     * them, so they keep these Chinese/English defaults unless another class sets them.
     */
    var targetLanguage = Language("en", AppContextHolder3.getString(R.string.ts_yd_doc_en))
    var sourceLanguage = Language("zh-CHS", AppContextHolder3.getString(R.string.ts_yd_doc_zh))
    /**
     * Stays null until initViews runs, which is why the event handler reaches it only through safe
     * calls.
     */
    var historyAdapter: RecentDocumentsAdapter? = null

    /**
     * 是否翻译完，默认false 没翻译完,true 翻译完
     */
    var hasTranslationResult = false

    /**
     * 加载弹窗，创建失败时为null
     */
    internal val filePickerLazy = lazy {
        try {
            LoadingDialog(this, true)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 文档选择
     */
    @Suppress("UNCHECKED_CAST")
    private val documentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionCallback(this, 3) as ActivityResultCallback<ActivityResult>)

    /**
     * This label is sent with failure analytics. openDocumentPicker resets it to the picker label,
     * and onCreate switches it to the other-app label before importing.
     */
    var importSource: String = "文档导入"

    /**
     * onDestroy removes any pending posting of this runnable from mainHandler.
     */
    private val pollRunnable = UiActionRunnable(this, 3)

    /**
     * 主线程Handler
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 轮询次数，决定下次查询前的等待时长
     */
    private var retryCount = 1

    /**
     * 轮询翻译结果
     */
    suspend fun pollTranslationResult(fileName: String) {
        // Reset so every new poll starts with the short 1.5 s wait, whatever an earlier poll left
        // behind.
        retryCount = 1
        while (true) {
            val result = CoroutineHelper.withContextCompat(
                VipFetchCoroutine(this, fileName, null), AppDispatchers.io
            )
            result.toString()
            // A null response only resets the UI; unlike the two branches below, no failure reason
            // is reported.
            if (result == null) {
                showErrorAndReset(this)
                return
            }

            if (!result.isSuccessful) {
                showErrorAndReset(this)
                reportTranslateFailure("server-code-${result.ret}")
                return
            }

            val data = result.result
            // Negative statuses count as failures, so a status of -1 is reported as "yd-code--1".
            // Zero and positive statuses keep polling.
            if (data.status < 0) {
                showErrorAndReset(this)
                reportTranslateFailure("yd-code-${data.status}")
                return
            }

            // Both the file and the preview URL are required. If only one has arrived, the loop
            // keeps waiting.
            if (!data.translatedFile.isNullOrBlank() && !data.translatedPreUrl.isNullOrBlank()) {
                queryResult = data
                hasTranslationResult = true
                val animationView = binding?.animationView
                // Starting the animation only when it is idle avoids restarting one that is
                // already running. The update and animator listeners added in initViews are
                // attached to this view.
                if (animationView != null && !animationView.isAnimating) {
                    animationView.playAnimation()
                }
                return
            }

            // With retryCount 1 this waits 1500 ms. The next line then raises retryCount to 2, so
            // every later wait is 3000 ms.
            delay(1500L * retryCount)
            retryCount = if (retryCount >= 2) 2 else retryCount + 1
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The observers are attached before the language values are set below, so they receive the
        // restored languages once the activity is active.
        viewModel.sourceLanguage.observe(this, ObserverAdapter(0, DocLanguageSelectListener(this)))

        viewModel.targetLanguage.observe(this, ObserverAdapter2(0, DocumentLanguageSelectLambda(this)))

        val systemLanguageCode = SystemLanguage.getSystemLanguageCode()
        var sysLang = systemLanguageCode.lowercase()

        val savedSourceLang =
            DocTransLangPrefs.instance.value.getString("doc_source_language", "")

        // An empty saved string means no choice has been stored yet, so Chinese is used; otherwise
        // the saved JSON is parsed.
        val source = viewModel.sourceLanguage.apply {
            value = if (savedSourceLang.isEmpty()) {
                //默认中文
                LanguageFactory.resolveSupportedLanguage(
                    "zh-CHS", AppContextHolder3.getString(R.string.ts_yd_doc_zh)
                )
            } else {
                JsonUtils.fromJson(Language::class.java, savedSourceLang)
            }
        }

        // The fallback here is the English language serialized to JSON, so the target is always
        // parsed from JSON.
        val savedTargetLang =
            DocTransLangPrefs.instance.value.getString(
                "doc_target_language",
                JsonUtils.toJson(
                    LanguageFactory.resolveSupportedLanguage(
                        "en", AppContextHolder3.getString(R.string.ts_yd_doc_en)
                    )
                )
            )

        val target = viewModel.targetLanguage.apply {
            value = JsonUtils.fromJson(Language::class.java, savedTargetLang)
        }

        //转换为文档支持的语言
        val docLanguages = LanguageFactory.documentLanguages

        var docSource = source.value
        var docTarget = target.value

        val defaultIndex = docLanguages.indexOf(Language("en", ""))

        // Each language is swapped for the equal entry in the document list. If there is none, the
        // entry equal to Language("en", "") is used instead. If that is missing too, the restored
        // value is kept. A saved source that documents don't support therefore becomes that
        // English entry.
        val sourceIndex = docLanguages.indexOf(docSource)
        if (sourceIndex != -1) {
            docSource = docLanguages[sourceIndex]
        } else {
            if (defaultIndex != -1) {
                docSource = docLanguages[defaultIndex]
            }
        }
        // The boolean marks which side is saved: true for the source, false for the target below.
        viewModel.saveLanguage(docSource, true)

        val targetIndex = docLanguages.indexOf(docTarget)
        if (targetIndex != -1) {
            docTarget = docLanguages[targetIndex]
        } else {
            if (defaultIndex != -1) {
                docTarget = docLanguages[defaultIndex]
            }
        }
        viewModel.saveLanguage(docTarget, false)

        // 初始化历史记录Adapter
        historyAdapter = RecentDocumentsAdapter(this).apply {
            // The long-click listener is set before the adapter is attached to the list.
            longClickListener = ShowPopupMenuAction(this@DocumentTransActivity)
        }
        binding?.recyclerList?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerList?.adapter = historyAdapter

        // Runs in viewModelScope, so the load is tied to the view model rather than to this
        // activity instance.
        CoroutineHelper.launchCoroutine(viewModel.viewModelScope, null, 0, LoadHistoryCoroutine(viewModel, null))

        //会监听选择的文档
        viewModel.fileInfo.observe(this, ObserverDispatcher2(0, DocumentSelectedHandler(this)))

        //监听历史记录数据变化
        viewModel.historyList.observe(this, CallbackObserver(0, DocumentHistoryObserver(this)))

        binding?.dividerView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsPaddingListener3(1, view))
        }

        //默认状态
        setViewState(DEFAULT_STATE)

        binding?.animationView?.let {
            it.addAnimatorUpdateListener(LottieUpdateListener(this))
        }

        binding?.animationView?.let {
            it.addAnimatorListener(DocTransAnimatorListener(this))
        }

        binding?.subtitleText?.let {
            setThrottledClickListener(it, DocTransClickLambda(this))
        }

        binding?.backIcon?.let {
            setThrottledClickListener(it, DocumentResetClickListener(this))
        }

        binding?.titleText?.let {
            setThrottledClickListener(it, DocumentTransRefreshClick(this))
        }

        binding?.menuIcon?.let {
            setThrottledClickListener(it, DocumentTransClickListener(this))
        }

        // These four views use plain click listeners, unlike the throttled ones above and below.
        binding?.iconImage?.setOnClickListener(ClickDispatcher5(this, 6))

        binding?.actionIcon?.setOnClickListener(ViewClickDispatcher(this, 4))

        binding?.emptyText?.setOnClickListener(ViewClickListener3(this, 4))

        binding?.footerText?.setOnClickListener(ViewClickListener2(this, 3))

        binding?.hintText?.let {
            setThrottledClickListener(it, OpenHistoryAction(this))
        }

        binding?.bottomPanel?.let {
            setThrottledClickListener(it, DocumentBottomPanelClick(this))
        }

        binding?.rootLayout?.let {
            setThrottledClickListener(it, DocumentRootClick(this))
        }
    }

    companion object {
        /**
         * 默认状态
         */
        const val DEFAULT_STATE = 0

        /**
         * Cancels and rewinds the animation, then moves to state 1 so the start-translation label
         * is shown again, then shows the retry toast.
         */
        fun showErrorAndReset(activity: DocumentTransActivity) {
            activity.resetProgressAnimation()
            activity.setViewState(1)
            MiscUtils.showToastResourceOffset(R.string.translation_failed_retry)
        }
    }

    /**
     * 设置状态
     */
    fun setViewState(state: Int) {
        // State 0 is default, 1 is uploaded (start), 2 is translating (cancel): the labels are the
        // ones DocTransClickLambda acts on. State 2 leaves the progress bar at its last value. Any
        // other value changes nothing.
        when (state) {
            DEFAULT_STATE -> {
                // States 0 and 1 clear the progress bar; state 2 does not.
                binding?.progressBar?.progress = 0
                binding?.topPanel?.visibility = View.GONE
                binding?.menuIcon?.visibility = View.VISIBLE
                binding?.subtitleText?.setText(R.string.choose_file_doc)
                binding?.subtitleText?.isSelected = false
                binding?.titleText?.visibility = View.GONE
            }

            1 -> {
                binding?.progressBar?.progress = 0
                binding?.topPanel?.visibility = View.VISIBLE
                binding?.menuIcon?.visibility = View.GONE
                binding?.subtitleText?.setText(R.string.string_start_doc_trans)
                binding?.subtitleText?.isSelected = false
                binding?.titleText?.visibility = View.VISIBLE
            }

            2 -> {
                binding?.topPanel?.visibility = View.VISIBLE
                binding?.menuIcon?.visibility = View.GONE
                binding?.subtitleText?.setText(R.string.string_cancel)
                binding?.subtitleText?.isSelected = true
                binding?.titleText?.visibility = View.GONE
            }
        }
    }

    /**
     * An ACTION_VIEW intent carries a document from another app. Non-VIP users are sent to the VIP
     * page and nothing is imported. For VIP users, importSource is set before the import coroutine
     * starts so any failure report carries the right label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //从其他app跳转进来
        val uri: Uri? = when {
            intent.action == Intent.ACTION_VIEW -> intent.data
            else -> null
        }
        uri?.let {
            if (!LoginHelper.instance.isVip()) {
                //跳转 开通VIP 界面
                VipHelper.startVipOrSubActivity(this, "document_translator")
            } else {
                importSource = "其他APP导入"
                CoroutineHelper.launchCoroutine(viewModel.viewModelScope, null, 0, DocumentUriImportCoroutine(uri, viewModel, null))
            }
        }

    }

    /**
     * 重置进度
     */
    fun resetProgressAnimation() {
        // Cancelling only while running, then rewinding to 0, returns the animation to its first
        // frame either way.
        binding?.animationView?.let { if (it.isAnimating) it.cancelAnimation() }
        binding?.animationView?.progress = 0.0f
    }

    override fun onDestroy() {
        // The popup is dismissed, the pending runnable removed and EventBus unregistered before
        // super.onDestroy.
        popupWindow?.dismiss()
        mainHandler.removeCallbacks(pollRunnable)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 语言选择对话框
     */
    fun showUploadDialog(type: String, isTarget: Boolean) {
        val languageDialog = SimLangChoiceDialog.newInstance(
            "from_page_document", isTarget
        )
        languageDialog.listener = LanguageChoiceListener(this, isTarget)
        languageDialog.showLanguageChoice(supportFragmentManager, type, null)
    }

    var popupWindow: DocumentPopupWindow? = null

    var uploadFileInfo: DocUploadFileInfo? = null

    /**
     * 正在进行的翻译任务
     */
    var loadingState: Job? = null

    /**
     * 选择文件
     */
    fun openDocumentPicker() {
        // Users without access are sent to the VIP page with the same source tag onCreate uses.
        if (!VipHelper.hasAccess()) {
            VipHelper.startVipOrSubActivity(this, "document_translator")
            return
        }

        val eventName = "document_translation_upload_click"
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.appContext, eventName, null
        )
        importSource = "文档导入"
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
        intent.type = "application/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        documentPickerLauncher.launch(intent)
    }

    /**
     * 文档翻译失败上报
     */
    fun reportTranslateFailure(failedReason: String) {
        // Nothing is reported when no file is selected.
        val fileInfo = viewModel.getFileInfo() ?: return

        // This holds the extension, not the name: "report.pdf" gives "PDF". A name without a dot
        // is used whole, uppercased.
        val fileName = fileInfo.name.substringAfterLast('.').uppercase()
        val fileSize = fileInfo.size
        // The size is read as bytes and rounded up to whole megabytes: "1572864" is 1.5 MB and
        // becomes 2. A blank size gives 0; any other value must be a digit string.
        val fileSizeLong = if (fileSize.isBlank()) 0L else ceil(fileSize.toLong() / 1024.0 / 1024).toLong()

        // The size is sent with an "MB" suffix here but as a bare number in the bundle below.
        TranslationAnalytics.trackDocTranslation(
            false, failedReason, fileName.uppercase(), "${fileSizeLong}MB", importSource, sourceLanguage.name, targetLanguage.name
        )

        val bundle = Bundle()
        bundle.putString("source_language", sourceLanguage.name)
        bundle.putString("target_language", targetLanguage.name)
        bundle.putString("document_type", fileName.uppercase())
        bundle.putString("document_size", fileSizeLong.toString())
        bundle.putString("message", failedReason)
        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.appContext, "document_translation_failure", bundle
        )
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabAndVp2(msgEvent: MsgAnyEvent) {

        // Code 3 deletes history: a bean removes that entry and a String clears the whole list.
        // Code 4 resets the screen. Other codes are ignored.
        when (msgEvent.code) {
            //删除
            3 -> {
                if (msgEvent.any is DocumentTransHistoryBean) {
                    // The lookup uses the bean's equals, so only an entry equal to the event's
                    // object is removed.
                    val indexOf = historyAdapter?.items?.indexOf(msgEvent.any) ?: -1
                    if (indexOf != -1) {
                        historyAdapter?.let {
                            it.items.removeAt(indexOf)
                            it.notifyItemRemoved(indexOf)
                            // Rebinding the rows after the removed one refreshes their positions.
                            // With 5 items and index 1 removed, itemCount is 4, so rows 1 to 3 are
                            // rebound.
                            it.notifyItemRangeChanged(
                                indexOf, (it.itemCount - indexOf)
                            )
                        }
                        // The history section is hidden once its last entry is gone.
                        if (historyAdapter?.itemCount == 0) {
                            binding?.contentLayout?.visibility = View.GONE
                        }
                    }
                } else if (msgEvent.any is String) {
                    historyAdapter?.let {
                        it.items.clear()
                        it.notifyDataSetChanged()
                    }
                    binding?.contentLayout?.visibility = View.GONE
                }
            }

            4 -> {
                // Clearing the selected file and returning to the default layout and first
                // animation frame puts the screen back where it started.
                viewModel.fileInfo.value = null
                setViewState(DEFAULT_STATE)
                resetProgressAnimation()
            }
        }
    }

}
