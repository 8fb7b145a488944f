/*
 * Shows a translated document in a WebView that the activity builds itself, and lets the user save
 * the translated file to local storage. start() packs the preview URLs, the download URL, the file
 * name and a reset flag into an Intent, and initViews() reads them back, sets up the WebView and
 * loads the target preview. downloadDocument() does nothing if the file already exists at the save
 * path. Otherwise it shows a progress dialog and runs a network request, then passes the response
 * body to a second coroutine on the IO dispatcher. finish() may post a reset event, and
 * onDestroy() tears down the WebView and cancels the pending download job.
 */
package com.raltevo.simple.module.document

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.DispatcherProvider
import com.norvavel.translate.DocTransBinding
import com.norvavel.translate.DocTransErrorHandler
import com.norvavel.translate.DocTransResultClick
import com.norvavel.translate.DocTransScanLambda
import com.norvavel.translate.DocResultClickListener
import com.norvavel.translate.DocWebChromeClient
import com.norvavel.translate.DocWebViewClient
import com.norvavel.translate.DocumentDownloadDialog
import com.norvavel.translate.EventBus2
import com.norvavel.translate.FileDownloadCoroutine
import com.norvavel.translate.LongClickBlocker
import com.norvavel.translate.ServiceLocator
import com.norvavel.translate.ProgressListener
import com.norvavel.translate.WindowUtils
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.TransResultClickListener
import com.norvavel.translate.ViewClickDispatcher2
import com.norvavel.translate.ViewInsetsListener
import com.norvavel.translate.VisitorApi
import com.norvavel.translate.launchCoroutine
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.event.MsgAnyEvent
import java.io.File
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

class DocTransResultActivity : BaseBindingActivity<DocTransBinding>(R.layout.activity_document_trans_result) {

    /**
     * Holds the Intent extra keys that start() writes and initViews() reads, so each value must
     * use the same key on both sides.
     */
    companion object Launcher {
        private const val KEY_SRC_URL = "from_src_preview_url"
        private const val KEY_DST_URL = "from_target_preview_url"
        private const val KEY_TRANS_URL = "from_trans_url"
        private const val KEY_FILE_NAME = "from_file_name"
        private const val KEY_RESET_FLAG = "is_reset_file_state"
        const val initialCode = 0

        @JvmStatic
        fun setBoldTextSelected(target: AppCompatTextView, selected: Boolean) {
            target.isSelected = selected
            val style = if (selected) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
            target.typeface = Typeface.defaultFromStyle(style)
            target.invalidate()
        }

        /**
         * Does nothing when context is null; otherwise each argument becomes an extra, and
         * isResetState later decides whether finish() posts the reset event.
         */
        fun start(
            context: Context?,
            srcUrl: String,
            targetUrl: String,
            transUrl: String,
            fileName: String,
            isResetState: Boolean,
        ) {
            context?.let {
                val intent = Intent(it, DocTransResultActivity::class.java)
                intent.putExtra(KEY_SRC_URL, srcUrl)
                intent.putExtra(KEY_DST_URL, targetUrl)
                intent.putExtra(KEY_TRANS_URL, transUrl)
                intent.putExtra(KEY_FILE_NAME, fileName)
                intent.putExtra(KEY_RESET_FLAG, isResetState)
                it.startActivity(intent)
            }
        }
    }

    var previewHelper: ProgressListener? = null
    var transUrl: String? = null
    var downloadJob: Job? = null
    var fileName: String? = null
    var srcPreviewUrl: String? = null
    var targetPreviewUrl: String? = null
    var translationApi: VisitorApi? = null
    /**
     * The WebView is created on the first getWebView() call, with this activity as its context and
     * long presses routed to LongClickBlocker; every later call returns the same instance.
     */
    val webViewLazy = lazy {
        WebView(this).apply {
            setOnLongClickListener(LongClickBlocker())
        }
    }
    /**
     * Holds the most recent download dialog; each new download attempt dismisses it before
     * replacing it.
     */
    var downloadDialog: DocumentDownloadDialog? = null
    var resetFileState = false

    override fun initViews(arguments: Bundle?) {
        WindowUtils.configure(window, true)
        // A missing string extra leaves its field null: a null target URL means no page is loaded,
        // and a null transUrl makes downloadDocument() return early.
        srcPreviewUrl = intent.getStringExtra(KEY_SRC_URL)
        targetPreviewUrl = intent.getStringExtra(KEY_DST_URL)
        transUrl = intent.getStringExtra(KEY_TRANS_URL)
        fileName = intent.getStringExtra(KEY_FILE_NAME)
        resetFileState = intent.getBooleanExtra(KEY_RESET_FLAG, false)

        binding?.rootView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ViewInsetsListener(1, it))
        }
        // The target tab starts selected because the translated preview is the page loaded at the
        // end of this method.
        binding?.targetTab?.let { setBoldTextSelected(it, true) }
        previewHelper = ProgressListener(binding?.progressView)
        // The WebView is sized to fill webContainer before it is added, so the preview takes the
        // whole container.
        getWebView().layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding?.webContainer?.addView(getWebView())
        val webSettings = getWebView().settings
        // Enables JavaScript and DOM storage, and uses a wide viewport with overview mode so pages
        // scale to fit. textZoom 100 stops the system font scale from resizing text, and pinch
        // zoom is on with the on-screen zoom buttons hidden.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.textZoom = 100
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true // 启用文件访问
        webSettings.setSavePassword(false) // 禁用密码保存
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"

        // 设置WebViewClient
        getWebView().webViewClient = DocWebViewClient(this)

        getWebView().webChromeClient = DocWebChromeClient(this)
        binding?.srcTab?.setThrottledClickListener(DocResultClickListener(this))

        binding?.targetTab?.setThrottledClickListener(DocTransResultClick(this))
        binding?.backButton?.setOnClickListener(ViewClickDispatcher2(this, 6))
        binding?.downloadButton?.setThrottledClickListener(TransResultClickListener(this))
        // 加载目标文件
        if (targetPreviewUrl != null) {
            getWebView().loadUrl(targetPreviewUrl!!)
        }
    }

    override fun finish() {
        // Posts MsgAnyEvent(4) only when the launcher asked for a reset, and does so before
        // super.finish() closes the page.
        if (resetFileState) {
            // 关闭页面时通知重置文件状态
            EventBus2.getDefault().post(MsgAnyEvent(4))
        }
        super.finish()
    }


    /**
     * Builds the path as the public Documents directory, then a fixed app folder, then fileName,
     * creating that folder and any missing parents on first use; for example, fileName
     * "report.pdf" ends in "/Documents/<folder>/report.pdf".
     */
    fun getSavePath(): String {
        val baseDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val savePathBaseDirectory =
            StringBuilder().append(baseDirectory.absolutePath).append(File.separator)
                .append("HiTranslator").append(File.separator).toString()
        // 文件夹
        val saveDirectory = File(savePathBaseDirectory)
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs() // 使用 mkdirs 以确保所有父目录都会被创建
        }
        return StringBuilder().append(saveDirectory.path).append(File.separator).append(fileName)
            .toString()
    }

    /**
     * 下载文档
     */
    fun downloadDocument() {
        val filePath = getSavePath()
        val file = File(filePath)
        // An existing file at the save path counts as already downloaded, so the user sees a
        // toast, no request is made and the file is never overwritten.
        if (file.exists()) {
            ToastUtil.showToastResourceOffset(R.string.document_downloaded)
            return
        }
        val url = transUrl
        // A null or empty download URL ends the call without any message.
        if (isInvalidTransUrl(url)) return
        downloadDialog?.dismiss() // 关闭已有的下载弹窗
        val dialog = DocumentDownloadDialog()
        dialog.arguments = Bundle()
        downloadDialog = dialog
        val manager = supportFragmentManager
        // Showing is skipped once the fragment manager has saved its state, because a fragment
        // transaction at that point throws.
        if (!manager.isStateSaved && dialog.dialog?.isShowing != true) {
            dialog.show(manager, "DocumentDownloadDialog")
        }
        // Each attempt starts the dialog's progress at 0.
        downloadDialog?.setProgress(0)
        // Any earlier request job is cancelled, so a new attempt replaces rather than joins a
        // running one.
        downloadJob?.cancel(null)
        // The API interface is created from the shared Retrofit instance on the first download and
        // reused afterwards.
        if (translationApi == null) {
            translationApi =
                ServiceLocator.instance.retrofit.create(VisitorApi::class.java)
        }
        // url is non-null here because of the isInvalidTransUrl check above; the request's result
        // or error goes to the two callbacks below.
        downloadJob = launchCoroutine(
            block = requestDownload(url!!),
            onSuccess = onDownloadResponse(),
            onFailure = onDownloadFailed()
        )
    }

    /**
     * On a request error, the progress dialog is closed and a download-failed toast is shown.
     */
    private fun onDownloadFailed(): (Throwable) -> Unit {
        return {
            downloadDialog?.dismiss()
            ToastUtil.showToastResourceOffset(R.string.download_failed)
        }
    }

    /**
     * A non-null body is handed to FileDownloadCoroutine on the IO dispatcher, with
     * DocTransScanLambda for success and DocTransErrorHandler for errors. A null body gets the
     * same dismiss and toast as a failed request.
     */
    private fun onDownloadResponse(): (ResponseBody?) -> Unit {
        return { response ->
            val handled = response.takeIf { it != null }?.let { body ->
                launchCoroutine(
                    dispatcher = DispatcherProvider.io,
                    block = FileDownloadCoroutine(this@DocTransResultActivity, body, null),
                    onSuccess = DocTransScanLambda(this@DocTransResultActivity),
                    onFailure = DocTransErrorHandler(this@DocTransResultActivity)
                )
                // Returning Unit makes the let produce a non-null value, so handled is null only
                // when the body was null.
                Unit
            }
            if (handled == null) {
                downloadDialog?.dismiss()
                ToastUtil.showToastResourceOffset(R.string.download_failed)
            }
        }
    }

    private fun isInvalidTransUrl(url: String?): Boolean {
        // TextUtils.isEmpty rejects both null and "", so a URL is valid only if it has at least
        // one character.
        return url == null || TextUtils.isEmpty(url)
    }

    /**
     * Returns the request as a suspend lambda for launchCoroutine to run; it yields null when
     * translationApi is null.
     */
    private fun requestDownload(url: String): suspend () -> ResponseBody? {
        return {
            translationApi?.fetchUrl(url)
        }
    }

    /**
     * 销毁WebView
     */
    override fun onDestroy() {
        // Loads a blank page and clears history before removing the WebView from its container and
        // parent, and destroys it only after it is detached.
        if (getWebView() != null) {
            getWebView().loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            getWebView().clearHistory()

            if (binding?.webContainer != null) {
                binding?.webContainer?.removeAllViews()
            }

            val parentView = getWebView().parent
            if (parentView is ViewGroup) {
                parentView.removeView(getWebView())
            }

            getWebView().destroy()
        }
        // Releases the progress helper and drops the reference so it is not used after
        // destruction.
        previewHelper?.release()
        previewHelper = null

        super.onDestroy()
        // Cancels any download request still running when the screen is destroyed.
        downloadJob?.cancel(null)
    }

    fun getWebView(): WebView {
        return webViewLazy.value
    }
}
