/*
 * Shows a web page passed in the intent extra "webpage_url" in a WebView and gives a bottom card
 * of controls for choosing languages and translating the page by injecting a script. initViews
 * adds a scheme to the URL, hands it to viewModel, configures the WebView, then loads the URL read
 * back from viewModel.urlState rather than the local value. It also starts four lifecycleScope
 * coroutines and gives each control a helper listener built around this activity, so those helpers
 * call back into methods such as setToolbarVisible, switchInputMode, injectFanYiScript and
 * showTranslateDialog. onDestroy tears the WebView down after clearing the main-thread handler.
 */
package com.raltevo.simple.module.webpage

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ChatInputBinding
import com.norvavel.translate.LangChoiceDialog
import com.norvavel.translate.LanguageDetectCallback
import com.norvavel.translate.LanguageCodes
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.ProgressListener
import com.norvavel.translate.ProgressChromeClient
import com.norvavel.translate.VipHelper
import com.norvavel.translate.ClearTextClickListener
import com.norvavel.translate.WebpageActivityClick
import com.norvavel.translate.WebpageReloadLambda
import com.norvavel.translate.WebpageBackClick
import com.norvavel.translate.WebpageFocusListener
import com.norvavel.translate.WebpageLanguageSelectListener
import com.norvavel.translate.WebpageLifecycleCollector
import com.norvavel.translate.WebpageSourceLanguageCollector
import com.norvavel.translate.WebpageTargetLanguageCollector
import com.norvavel.translate.WebpageTransClickListener
import com.norvavel.translate.WebpageScrollListener
import com.norvavel.translate.WebpageStateLoader
import com.norvavel.translate.EditorActionListener
import com.norvavel.translate.LanguageSaveClickAction
import com.norvavel.translate.ReloadClickListener
import com.norvavel.translate.WebpageReloadCallback
import com.norvavel.translate.WebpageToggleAction
import com.norvavel.translate.WebpageTransClickHandler
import com.norvavel.translate.WebpageTransViewModel
import com.norvavel.translate.WebpageViewClient
import com.norvavel.translate.WebpageBackClickListener
import com.norvavel.translate.WebpageForwardAction
import com.norvavel.translate.ReloadClickHandler
import com.norvavel.translate.setOnClickListeners
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import kotlinx.coroutines.launch

class WebpageTransActivity : BaseBindingActivity<ChatInputBinding>(R.layout.activity_webpage_trans) {

    companion object {
        const val DEFAULT_STATE = 0

        // 地址没有协议头时补上 http://
        fun normalizeUrl(url: String): String {
            var result = url
            try {
                val scheme = Uri.parse(url).scheme
                if (scheme.isNullOrEmpty()) {
                    result = "http://$url"
                }
            } catch (e: Exception) {
                e.message
            }
            return result
        }
    }

    val viewModel by viewModels<WebpageTransViewModel>()
    /**
     * Created on first access, which is in initViews when the URL extra exists.
     */
    val webView by lazy { WebView(this) }
    /**
     * Null when binding or its loadingProgress view is null, so callers must use safe calls.
     */
    val progressBarHelper by lazy { binding?.loadingProgress?.let { ProgressListener(it) } }
    /**
     * Main-thread handler; onDestroy drops everything queued on it, including showToolbarRunnable
     * if it was posted here.
     */
    val handler = Handler(Looper.getMainLooper())

    var pendingFlag = 0
    var pendingState = 0
    /**
     * Renames the generated setter on the JVM, because its default name would clash with the
     * setToolbarVisible(Boolean) method below.
     */
    @set:JvmName("toolbarVisibleProperty")
    var toolbarVisible = true
    /**
     * The platform's scaled touch slop in pixels, read from ViewConfiguration on first use.
     */
    val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }
    val showToolbarRunnable = Runnable { setToolbarVisible(true) }

    override fun initViews(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("webpage_url")
        // Without the extra the activity finishes, but there is no return, so the listener wiring
        // after this if/else still runs.
        if (url != null) {
            val normalizedUrl = normalizeUrl(url)
            viewModel.setUrl(normalizedUrl)

            binding?.containerFrame?.addView(webView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    // 100 percent keeps page text at its unscaled size.
                    textZoom = 100
                    // Pinch zoom is allowed, but no on-screen zoom buttons are shown.
                    setSupportZoom(true)
                    builtInZoomControls = false
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_DEFAULT
                    domStorageEnabled = true
                    databaseEnabled = true
                    allowFileAccess = true
                    blockNetworkImage = false
                    savePassword = false
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "utf-8"
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                setOnScrollChangeListener(WebpageScrollListener(this@WebpageTransActivity))
                // Page scripts can call viewModel.webpageCreator as window.jsCreator.
                addJavascriptInterface(viewModel.webpageCreator, "jsCreator")
            }

            loadPage()
            webView.webViewClient = WebpageViewClient(this@WebpageTransActivity)
            webView.webChromeClient = ProgressChromeClient(this@WebpageTransActivity)

            // These coroutines are cancelled when the activity's lifecycle is destroyed.
            lifecycleScope.launch(block = WebpageStateLoader(this@WebpageTransActivity))
            lifecycleScope.launch(block = WebpageLifecycleCollector(this@WebpageTransActivity))
            lifecycleScope.launch(block = WebpageSourceLanguageCollector(this@WebpageTransActivity))
            lifecycleScope.launch(block = WebpageTargetLanguageCollector(this@WebpageTransActivity))
        } else {
            finish()
        }

        binding?.backButton?.setThrottledClickListener(WebpageBackClick(this@WebpageTransActivity))
        binding?.micButton?.setThrottledClickListener(WebpageActivityClick(this@WebpageTransActivity))
        binding?.hintText?.setThrottledClickListener(WebpageToggleAction(this@WebpageTransActivity))

        // 搜索框焦点变化
        binding?.searchInput?.onFocusChangeListener = WebpageFocusListener(this@WebpageTransActivity)

        binding?.avatarImage?.setThrottledClickListener(WebpageBackClickListener(this@WebpageTransActivity))
        binding?.iconImage?.setThrottledClickListener(WebpageForwardAction(this@WebpageTransActivity))

        binding?.sendButton?.setThrottledClickListener(WebpageTransClickHandler(this@WebpageTransActivity))

        binding?.searchInput?.setOnEditorActionListener(EditorActionListener(this@WebpageTransActivity))

        binding?.countText?.setThrottledClickListener(ReloadClickListener(this@WebpageTransActivity))

        binding?.labelText?.setThrottledClickListener(ReloadClickHandler(this@WebpageTransActivity))

        binding?.actionText?.setThrottledClickListener(WebpageTransClickListener(this@WebpageTransActivity))
        // titleText and subtitleText share a single WebpageReloadLambda instance.
        setOnClickListeners(arrayOf<View?>(binding?.titleText, binding?.subtitleText),
            WebpageReloadLambda(this@WebpageTransActivity))

        binding?.attachButton?.setThrottledClickListener(LanguageSaveClickAction(this@WebpageTransActivity))

        binding?.clearButton?.setThrottledClickListener(ClearTextClickListener(this@WebpageTransActivity))
    }

    /**
     * Slides cardContainer in from below or out downwards while fading it, and keeps
     * toolbarVisible in step so that repeated calls for the current state return at once.
     */
    fun setToolbarVisible(visible: Boolean) {
        val cardContainer = binding?.cardContainer ?: return
        if (visible && toolbarVisible) return
        if (!visible && !toolbarVisible) return

        // A cancelled ViewPropertyAnimator skips its end action, so a hide in progress cannot set
        // GONE after a show has begun.
        cardContainer.animate().cancel()

        if (visible) {
            // Height 0 means layout has not run yet; the call is retried after layout, because the
            // slide distance comes from the height.
            if (cardContainer.height == 0) {
                cardContainer.post { setToolbarVisible(true) }
                return
            }
            // Set before the animation starts, so calls made while it is running already see the
            // new state.
            toolbarVisible = true
            cardContainer.visibility = View.VISIBLE
            // With a height of 120 px, the card starts 120 px below its resting place and moves up
            // to 0.
            cardContainer.translationY = cardContainer.height.toFloat()
            cardContainer.alpha = 0f
            cardContainer.animate()
                .translationY(0f)
                .alpha(1f)
                .withEndAction { toolbarVisible = true }
                .start()
        } else {
            if (cardContainer.height == 0) {
                cardContainer.post { setToolbarVisible(false) }
                return
            }
            toolbarVisible = false
            cardContainer.animate()
                .translationY(cardContainer.height.toFloat())
                .alpha(0f)
                .withEndAction {
                    toolbarVisible = false
                    cardContainer.visibility = View.GONE
                }
                .start()
        }
    }

    /**
     * In text mode the hint and send button show and the mic hides; otherwise the keyboard is
     * closed, the field loses focus, and the mic replaces them.
     */
    fun switchInputMode(isTextMode: Boolean) {
        if (isTextMode) {
            binding?.hintText?.visibility = View.VISIBLE
            binding?.micButton?.visibility = View.GONE
            binding?.sendButton?.visibility = View.VISIBLE
            binding?.searchInput?.gravity = android.view.Gravity.CENTER_VERTICAL
        } else {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val focused = currentFocus
            // The keyboard can only be hidden with the window token of a focused view.
            if (focused != null && imm != null) {
                imm.hideSoftInputFromWindow(focused.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            binding?.searchInput?.clearFocus()
            binding?.hintText?.visibility = View.GONE
            binding?.micButton?.visibility = View.VISIBLE
            binding?.sendButton?.visibility = View.GONE
            binding?.searchInput?.gravity = android.view.Gravity.CENTER
        }
    }


    // 向页面注入翻译脚本（只注入一次）
    fun injectFanYiScript() {
        // The window.__installFanYi guard stops a second injection into the same document, while a
        // new page load starts with a fresh window and gets the script again; the query suffix is
        // added to the script URL.
        val script = """if (!window.__installFanYi) {
                              window.__installFanYi = true
                              var hm = document.createElement("script");
                              hm.src = '$fanYiScriptUrl?v=1.5.1';
                              document.body.appendChild(hm);
                            }"""
        webView.evaluateJavascript(script, LanguageDetectCallback(this@WebpageTransActivity))
        // History is saved on every call, including when the page already had the script.
        viewModel.saveTransHistory()
    }

    val fanYiScriptUrl = "https://cdn.example/fe/translator/prod/do_fan_yi.js"
    var fanYiInstalled = false

    fun loadPage() {
        webView.loadUrl(viewModel.urlState.value)
    }

    fun checkTranslateAvailable() {
        // The checks run in order: login first, then VIP, and only after both pass is the page
        // asked about the install flag.
        if (!LoginHelper.instance.isLoggedIn()) {
            LoginHelper.requireLoginSimple(this, "网页翻译")
            return
        }
        if (!LoginHelper.instance.isVip()) {
            VipHelper.startVipOrSubActivity(this, "html_translator")
            return
        }
        if (fanYiInstalled) {
            // evaluateJavascript hands back the value as a JSON string, so an unset flag arrives
            // as "null".
            webView.evaluateJavascript("window.__installFanYi", WebpageReloadCallback(this@WebpageTransActivity))
        }
    }

    fun showTranslateDialog(start: Boolean, tag: String) {
        val dialog = LangChoiceDialog()
        val args = Bundle()
        // start selects mode 1900, otherwise 1901; the dialog reads this as "lang_mode".
        args.putInt("lang_mode", if (start) 1900 else 1901)
        dialog.arguments = args
        dialog.selectListener = WebpageLanguageSelectListener(this@WebpageTransActivity)
        // tag becomes the fragment tag in supportFragmentManager.
        dialog.showWithSelection(supportFragmentManager, tag, LanguageCodes.languages)
    }

    override fun onBackPressed() {
        // Back steps through the WebView's own history first and leaves the activity only when
        // there is nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cleared first, so no queued runnable touches views that are being torn down.
        handler.removeCallbacksAndMessages(null)
        webView.apply {
            // Loading an empty document stops the current page's content before destruction.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            // The WebView is detached from its container and from any other parent before
            // destroy(), because a WebView should not be destroyed while it is still attached.
            binding?.containerFrame?.removeAllViews()
            (parent as? ViewGroup)?.removeView(webView)
            destroy()
        }
        progressBarHelper?.hide()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers is process-wide and affects every WebView, so it must be paired with
        // resumeTimers in onResume.
        webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
    }
}
