/*
 * Hosts the text-translation screen: initViews creates a TextTranslationViewModel, binds the
 * buttons and the input field to listeners that receive this fragment, launches a
 * TextStateObserver and dispatches Init, then posts connectivity and network-monitoring tasks.
 * Edits flow through SearchTextWatcher, which caps the input at 2000 characters and dispatches
 * InputChanged or InputTooLong to the view model. Most other methods set visibility, text or
 * animation state on the binding for those listeners and observers to call. resetState, run by
 * showState and onPause, detaches the TranslationManager session callback, stops
 * TranslationService and resets the four animations. onDestroy also detaches that callback and
 * removes the text watcher.
 */
package com.raltevo.simple.module.text

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.BackClickListener
import com.raltevo.simple.ClearClickListener
import com.raltevo.simple.CopyClickListener
import com.raltevo.simple.BaseBindingFragment
import com.raltevo.simple.ClickDebouncer
import com.raltevo.simple.ConnectivityTask
import com.raltevo.simple.CoroutineLauncher
import com.raltevo.simple.FragmentCallback
import com.raltevo.simple.FragmentTask
import com.raltevo.simple.HistoryClickListener
import com.raltevo.simple.HomeTextBinding
import com.raltevo.simple.InputFocusListener
import com.raltevo.simple.LocaleChecker
import com.raltevo.simple.NetworkMonitorTask
import com.raltevo.simple.NetworkStateCallback
import com.raltevo.simple.PhoneNumberUtils
import com.raltevo.simple.ProgressDialog
import com.raltevo.simple.R
import com.raltevo.simple.SpeakClickListener
import com.raltevo.simple.TranslationCallback
import com.raltevo.simple.TranslationManager
import com.raltevo.simple.TranslationService
import com.raltevo.simple.UiThreadExecutor
import com.raltevo.simple.VipStatusManager
import com.raltevo.simple.module.multiple.VipUserInfoActivity
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity
import com.raltevo.simple.module.vip.VipSingleItemActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity
import com.raltevo.simple.utils.NetChangeObserver
import java.lang.ref.WeakReference

/**
 * Every view access goes through binding?., so calls made while the binding is null do nothing
 * rather than throw.
 */
class HomeTextTranslationFragment : BaseBindingFragment<HomeTextBinding>() {

    var lastUpdateTime = 0L

    var translationCallback: com.raltevo.simple.ad.AdManager? = null

    /**
     * Dismissed in onDestroy before super.onDestroy runs.
     */
    var loadingDialog: ProgressDialog? = null

    /**
     * Null until initViews runs; each dispatch uses ?., so events sent before then are dropped.
     */
    var viewModel: TextTranslationViewModel? = null

    var callbackRef: WeakReference<TranslationCallback>? = null

    var sourceText: String = ""

    override fun getLayoutId(): Int {

        return R.layout.home_text

    }

    override fun initViews(view: View) {
        // ViewModelProvider(this) scopes the view model to this fragment's ViewModelStore, so it
        // outlives configuration changes.
        viewModel = ViewModelProvider(this).get(TextTranslationViewModel::class.java)

        PhoneNumberUtils.applyInset(binding?.contentView, R.dimen.twelve_dp)

        // this.view is cast to a non-null View, so initViews must run after the fragment's view
        // exists.
        ViewCompat.setOnApplyWindowInsetsListener(this.view as View, FragmentCallback(this, 6))

        // Each clickable view is bound through ClickDebouncer with the same 500L value and a
        // listener holding this fragment, which is how those listeners reach the methods below.
        binding?.backButton?.let { ClickDebouncer.bind(500L, it, BackClickListener(this)) }
        binding?.inputEditText?.addTextChangedListener(textWatcher)
        binding?.inputEditText?.onFocusChangeListener = focusChangeListener
        binding?.actionButton?.let { ClickDebouncer.bind(500L, it, ActionClickListener(this)) }
        binding?.hintText?.let { ClickDebouncer.bind(500L, it, HintClickListener(this)) }
        binding?.voiceInputButton?.let { ClickDebouncer.bind(500L, it, VoiceInputClickListener(this)) }
        binding?.micButton?.let { ClickDebouncer.bind(500L, it, MicClickListener(this)) }
        binding?.sendButton?.let { ClickDebouncer.bind(500L, it, SendClickListener(this)) }
        binding?.loadingAnimation?.let { ClickDebouncer.bind(500L, it, LoadingClickListener(this)) }
        binding?.secondaryAnimation?.let { ClickDebouncer.bind(500L, it, SecondaryAnimationClickListener(this)) }
        binding?.speakButton?.let { ClickDebouncer.bind(500L, it, SpeakClickListener(this)) }
        binding?.shareButton?.let { ClickDebouncer.bind(500L, it, ShareClickListener(this)) }
        binding?.secondaryResult?.let { ClickDebouncer.bind(500L, it, SecondaryResultClickListener(this)) }
        binding?.primaryResult?.let { ClickDebouncer.bind(500L, it, PrimaryResultClickListener(this)) }
        binding?.resultCard?.let { ClickDebouncer.bind(500L, it, ResultCardClickListener(this)) }
        binding?.copyButton?.let { ClickDebouncer.bind(500L, it, CopyClickListener(this)) }
        binding?.clearButton?.let { ClickDebouncer.bind(500L, it, ClearClickListener(this)) }
        binding?.translationText?.let { ClickDebouncer.bind(500L, it, TranslationTextClickListener(this)) }
        binding?.historyButton?.let { ClickDebouncer.bind(500L, it, HistoryClickListener(this)) }

        // The observer coroutine runs in lifecycleScope, which is cancelled when the fragment's
        // lifecycle is destroyed, and is launched before Init is dispatched.
        CoroutineLauncher.launch(lifecycleScope, null, 0, TextStateObserver(this, null), 3)
        viewModel?.dispatch(TextTranslationEvent.Init)

        UiThreadExecutor.post(FragmentTask(this, 3))

        // The VIP status is read once here, so ConnectivityTask is posted only if the user is not
        // VIP at this moment.
        if (!VipStatusManager.isVip()) {
            UiThreadExecutor.post(ConnectivityTask(this, 5))
        }

        // Passing this fragment as lifecycle owner removes the back callback automatically when
        // the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(this))

        val observer = NetChangeObserver(this)
        val callback = NetworkStateCallback(this)
        // Posted with a 1000L delay; the observer and the callback both hold this fragment.
        UiThreadExecutor.postDelayed(1000L, NetworkMonitorTask(observer, callback, 6))


    }

    fun openVipPage(source: String) {
        // Returns without doing anything when the fragment has no context, unlike openWebpage,
        // which throws.
        val ctx = context ?: return
        if (VipStatusManager.isVip()) {
            VipUserInfoActivity.start(ctx, source)
        } else {
            // Non-VIP users go to VipSingleItemActivity, with the source passed as "fromSource",
            // only when LocaleChecker reports a Chinese locale.
            if (LocaleChecker.isChineseLocale()) {
                val intent = Intent(ctx, VipSingleItemActivity::class.java)
                intent.putExtra("fromSource", source)
                ctx.startActivity(intent)
            } else {
                NewMultipleProductActivity.start(ctx, source)
            }
        }
    }

    fun openWebpage(url: String) {
        // requireContext throws if the fragment is not attached.
        val ctx = requireContext()
        val intent = Intent(ctx, WebpageTransActivity::class.java)
        intent.putExtra("webpage_url", url)
        ContextCompat.startActivity(ctx, intent, null)
    }

    /**
     * Kept in a field so onDestroy removes the same instance that initViews added.
     */
    val textWatcher = SearchTextWatcher()

    val focusChangeListener = InputFocusListener(this)

    /**
     * Playing restarts from progress 0 at full alpha; stopping pauses, cancels and hides the view
     * by alpha only, so its visibility is left unchanged.
     */
    fun setPrimaryAnimationPlaying(play: Boolean) {
        binding?.primaryAnimation?.run {
            if (play) {
                progress = 0f
                alpha = 1.0f
                playAnimation()
            } else {
                pauseAnimation()
                cancelAnimation()
                alpha = 0.0f
            }
        }
    }

    /**
     * Same start and stop steps as setPrimaryAnimationPlaying, applied to tertiaryAnimation.
     */
    fun setTertiaryAnimationPlaying(play: Boolean) {
        binding?.tertiaryAnimation?.run {
            if (play) {
                progress = 0f
                alpha = 1.0f
                playAnimation()
            } else {
                pauseAnimation()
                cancelAnimation()
                alpha = 0.0f
            }
        }
    }

    /**
     * resetState runs first, so every state change also detaches the session callback and stops
     * TranslationService. When loading, the hint becomes INVISIBLE, which keeps its space.
     * Otherwise showHint decides whether the hint and the voice button are VISIBLE or GONE.
     */
    fun showState(state: String?, isLoading: Boolean, showHint: Boolean) {
        resetState()

        if (isLoading) {
            binding?.run {
                hintText.visibility = View.INVISIBLE
                voiceInputButton.visibility = View.GONE
                statusText.visibility = View.VISIBLE
                statusText.text = state
                loadingAnimation.visibility = View.VISIBLE
                primaryAnimation.visibility = View.VISIBLE
            }
        } else {

            binding?.run {
                statusText.visibility = View.GONE
                loadingAnimation.visibility = View.GONE
                primaryAnimation.visibility = View.GONE

                if (showHint) {
                    hintText.visibility = View.VISIBLE
                    voiceInputButton.visibility = View.VISIBLE
                } else {
                    hintText.visibility = View.GONE
                    voiceInputButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Copy follows hasContent and clear follows showClear independently, so either button can show
     * without the other.
     */
    fun setActionVisibility(hasContent: Boolean, showClear: Boolean) {
        binding?.run {
            copyButton.visibility = if (hasContent) View.VISIBLE else View.GONE
            clearButton.visibility = if (showClear) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the show branch writes the four texts. Hiding swaps the containers back and leaves the
     * old texts in place until the next show call replaces them.
     */
    fun showResultPanel(
        show: Boolean, phonetic: String?, translation: String?, definition: String?, example: String?
    ) {
        if (show) {
            binding?.run {
                idleContainer.visibility = View.GONE
                resultContainer.visibility = View.VISIBLE

                phoneticText.text = phonetic
                translationText.text = translation
                definitionText.text = definition
                exampleText.text = example
            }
        } else {
            binding?.run {
                idleContainer.visibility = View.VISIBLE
                resultContainer.visibility = View.GONE
            }
        }
    }

    fun setProgressVisible(show: Boolean) {
        binding?.backButton?.visibility = if (show) View.VISIBLE else View.GONE

    }

    /**
     * When enabled is false, the button is hidden but keeps its earlier selected and clickable
     * flags. The label is set in both cases: history_str when showHistory is true, otherwise
     * search_str.
     */
    fun updateActionButton(enabled: Boolean, clickable: Boolean, showHistory: Boolean) {
        binding?.run {
            actionButton.visibility = if (enabled) {
                View.VISIBLE
            } else {
                View.GONE

            }
            if (enabled) {
                actionButton.isSelected = clickable
                actionButton.isClickable = clickable
            }
            actionButton.text = getString(
                if (showHistory) R.string.history_str else R.string.search_str
            )
        }
        binding?.historyButton?.visibility = if (showHistory) View.VISIBLE else View.GONE

    }

    fun setInputFocus(focus: Boolean) {
        binding?.apply {
            if (focus) {
                inputEditText.requestFocus()
            } else {
                inputEditText.clearFocus()
            }
        }
    }

    fun setInputText(text: String?) {
        // TextUtils.isEmpty is true for null, so only non-null, non-empty text is set below.
        if (TextUtils.isEmpty(text)) {
            // clear() also fires SearchTextWatcher, which dispatches InputChanged with hasText
            // false.
            binding?.inputEditText?.text?.clear()
            return
        }
        // setText fires SearchTextWatcher, so InputChanged reaches the view model before the
        // cursor is moved.
        binding?.inputEditText?.setText(text)
        // Puts the cursor after the last character of the text as set (the watcher may cut it).
        binding?.inputEditText?.run { setSelection(length()) }

    }

    /**
     * Leaves the animation cancelled at its last frame and fully opaque, whereas the stop branches
     * of the play helpers hide the view by alpha.
     */
    fun resetSecondaryAnimation() {
        binding?.secondaryAnimation?.apply {
            cancelAnimation()
            alpha = 1.0f
            progress = 1.0f
        }
    }

    /**
     * Same reset as resetSecondaryAnimation, applied to loadingAnimation.
     */
    fun resetLoadingAnimation() {
        binding?.loadingAnimation?.apply {
            cancelAnimation()
            alpha = 1.0f
            progress = 1.0f
        }
    }

    

    /**
     * Removing the watcher means edits made during teardown no longer dispatch to the view model.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
        TranslationManager.currentSession?.setCallback(null)
        binding?.inputEditText?.removeTextChangedListener(textWatcher)
    }

    fun resetState() {
        // The callback is cleared before TranslationService.stop, so the current session has no
        // callback set while the service stops.
        TranslationManager.currentSession?.setCallback(null)
        TranslationService.stop()
        setPrimaryAnimationPlaying(false)
        setTertiaryAnimationPlaying(false)
        resetLoadingAnimation()
        resetSecondaryAnimation()
    }

    /**
     * Pause is dispatched before resetState. onResume only dispatches Resume and restarts none of
     * the animations or the service stopped here.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.dispatch(TextTranslationEvent.Pause)
        resetState()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.dispatch(TextTranslationEvent.Resume)
    }

    /**
     * Inner class, so it can reach the enclosing fragment's binding and viewModel.
     */
    inner class SearchTextWatcher : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            // Null or empty text gives hasText false, but whitespace-only text counts as text,
            // unlike the trimmed length checked in onTextChanged.
            val hasText = editable != null && !TextUtils.isEmpty(editable.toString())
            viewModel?.dispatch(TextTranslationEvent.InputChanged(hasText, editable.toString()))
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Length is counted after trim, so outer whitespace does not count toward the cap.
            // Example: 5 leading spaces plus 2001 letters trims to 2001, which is at least 2001,
            // so the text is cut to its first 2000 characters: the 5 spaces and 1995 letters.
            val length = s?.toString()?.trim()?.length ?: 0
            // Input is capped at 2000 characters; longer text is cut and the view model is told
            if (length >= 2001) {
                try {
                    // The nested setText re-enters this watcher with text of at most 2000
                    // characters, so this branch does not run again. If setting the cursor at
                    // index 2000 throws, the catch places it at the start.
                    binding?.inputEditText?.setText(s.toString().substring(0, 2000))
                    binding?.inputEditText?.setSelection(2000)
                } catch (e: Exception) {
                    binding?.inputEditText?.setSelection(0)
                }
                // Follows the InputChanged that the nested setText already dispatched for the cut
                // text.
                viewModel?.dispatch(TextTranslationEvent.InputTooLong)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    /**
     * Helpers that take the fragment as an argument, so any code holding a fragment reference can
     * update its views.
     */
    companion object {

        fun setResultTexts(fragment: HomeTextTranslationFragment, text1: String?, text2: String?) {
            fragment.binding?.primaryResult?.text = text1
            fragment.binding?.secondaryResult?.text = text2
        }

        /**
         * Showing forces VISIBLE and plays from the current progress, unlike
         * setPrimaryAnimationPlaying, which restarts at 0. Hiding only fades the alpha and pauses,
         * leaving visibility as it was.
         */
        fun toggleLoadingAnimation(fragment: HomeTextTranslationFragment, show: Boolean) {
            fragment.binding?.loadingAnimation?.run {
                if (show) {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                    playAnimation()
                } else {
                    alpha = 0.0f
                    pauseAnimation()
                }
            }
        }

        /**
         * Like toggleLoadingAnimation, but visibility is never touched, so showing has a visible
         * effect only if the view is already VISIBLE.
         */
        fun toggleSecondaryAnimation(fragment: HomeTextTranslationFragment, show: Boolean) {
            fragment.binding?.secondaryAnimation?.run {
                if (show) {
                    alpha = 1.0f
                    playAnimation()
                } else {
                    alpha = 0.0f
                    pauseAnimation()
                }
            }
        }
    }

}
