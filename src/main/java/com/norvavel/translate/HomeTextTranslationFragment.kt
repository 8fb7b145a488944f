/*
 * Drives a text translation page whose view model is scoped to the fragment, with a second view
 * model shared through the activity's store. initViews attaches a throttled click handler to most
 * binding views, each handler built from this fragment or a shared object. It also registers the
 * input watcher and focus listener, sets up the history list and launches two collectors on the
 * lifecycle scope. Typed text reaches the view model as actions through InputTextWatcher, and
 * pause and resume send further actions. The remaining methods change only text, visibility and
 * animation state of binding views, so handlers and collectors can call them to redraw the page.
 */
package com.norvavel.translate

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.utils.NetChangeObserver
import com.raltevo.simple.widget.ScrollLinearLayoutManager
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class HomeTextTranslationFragment : BindingFragment<SearchBar>() {
    /**
     * Dismissed in onDestroy before the superclass call.
     */
    var loadingDialog: MessageDialog? = null
    var recordHelper: VoiceTranslationPopup? = null

    /**
     * Created from the activity's view model store and default factory, so the same instance is
     * shared with other owners in that activity rather than living with this fragment.
     */
    val mainViewModel by createViewModelLazy(
        SharedViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    var startTime = 0L
    /**
     * Null until initViews assigns it, so handleAction calls made earlier through safe calls send
     * nothing.
     */
    @JvmField
    var viewModel: TextTranslationViewModel? = null
    /** The page's binding under the name its click handlers and collectors read. */
    val searchBar: SearchBar? get() = binding
    /**
     * Held weakly, so this fragment does not keep the referenced fragment reachable.
     */
    var hostCallback: WeakReference<LoadingDialogFragment>? = null
    var pendingText = ""
    /**
     * Set on every text change by InputTextWatcher and cleared by reportInputEntered, so one
     * analytics event covers any number of edits between two reports.
     */
    var hasUserInput = false

    /**
     * Kept as a field so onDestroy can remove the same instance it added.
     */
    val textWatcher = InputTextWatcher(this)

    val focusChangeListener: View.OnFocusChangeListener = FocusChangeListener(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_translation_layout
    }

    override val tagName: String
        get() = throw NullPointerException()

    override fun initViews(view: View) {
        // ViewModelProvider(this) scopes this view model to the fragment, unlike mainViewModel.
        viewModel = ViewModelProvider(this)[TextTranslationViewModel::class.java]

        val container = this.view as View
        ViewCompat.setOnApplyWindowInsetsListener(container, UiCallbackAdapter(this))

        binding?.speakerIcon?.setThrottledClickListener(
            SettingsClickHandler(this)
        )
        binding?.bottomPanel?.setThrottledClickListener(
            TextTranslationClickListener(this)
        )
        binding?.searchInput?.apply {
            addTextChangedListener(textWatcher)
        }
        binding?.searchInput?.onFocusChangeListener = focusChangeListener

        binding?.hintLabel?.setThrottledClickListener(
            SearchInputClickHandler(this)
        )
        binding?.detectedLanguageLabel?.setThrottledClickListener(
            SearchButtonClick(this)
        )

        binding?.sourceClearIcon?.setThrottledClickListener(
            ClickListenerActionThree(this)
        )

        binding?.shareIcon?.setThrottledClickListener(SearchClickHandler(this))

        binding?.bookmarkIcon?.setThrottledClickListener(EventDispatchClickHandler(this))

        binding?.micAnimation?.setThrottledClickListener(OpenTextTranslateLambda(this))

        binding?.loadingAnimation?.setThrottledClickListener(TranslateButtonClick(this))

        binding?.favoriteIcon?.setThrottledClickListener(TextCopyClickListener(this))

        binding?.micIcon?.setThrottledClickListener(ToolbarClickAction(this))


        binding?.subtitleLabel?.setThrottledClickListener(
            ViewClickListener(this)
        )

        binding?.errorLabel?.setThrottledClickListener(
            ClickListenerLabelTwo(this)
        )

        binding?.cardContainer?.setThrottledClickListener(
            HideViewClickHandler(this)
        )

        binding?.emptyStatePanel?.setThrottledClickListener(HomeBannerClick(this))
        binding?.copyIcon?.setThrottledClickListener(CrownClickListener(this))

        binding?.pronunciationLabel?.setThrottledClickListener(
            SubmitTextClickHandler(this)
        )

        binding?.actionButtonLabel?.setThrottledClickListener(WebpageTranslateClickListener(this))

        binding?.swapLanguageContainer?.setThrottledClickListener(
            HeadsetTranslateClickListener
        )

        binding?.historyContainer?.setThrottledClickListener(
            SubtitleTranslateClick(this)
        )

        binding?.favoriteContainer?.setThrottledClickListener(WebTranslationClickHandler(this))
        binding?.inputContainer?.setThrottledClickListener(PhraseTranslateClickLambda(this))
        binding?.targetLanguageContainer?.setThrottledClickListener(
            DocumentTabClickListener
        )
        binding?.outputContainer?.setThrottledClickListener(
            ScreenTranslationClickAction
        )
        binding?.emptyStateMessage?.setThrottledClickListener(LanguageSwapClickAction(this))
        binding?.emptyStateTitle?.setThrottledClickListener(SwapLanguageClick(this))
        binding?.emptyStateHint?.setThrottledClickListener(SwapLanguageHandler(this))

        // The history list and its "more" handler are set up only while a context is available.
        val context = context
        if (context != null) {
            val layoutManager = ScrollLinearLayoutManager(context).apply {
                isScrollEnabled = false
            }

            binding?.historyList?.apply{
                setLayoutManager(layoutManager)
                adapter = TransHistoryAdapter(
                    requireContext(),
                    onItemLongClick = HistoryItemListener(this@HomeTextTranslationFragment)
                )
                // Items are separated by a space of size 12 instead of a drawn line.
                DividerBuilderFactory.builder(context).apply {
                    setDividerSize(12)
                    asSpace = true
                }.buildDivider().attachTo(this)

            }

            binding?.homeHistoryTvMore?.setThrottledClickListener(TranslateHistoryClickHandler(this))
        }

        // Both collectors run on the fragment's lifecycleScope, so they are cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { SoftKeyboardCollector(this@HomeTextTranslationFragment).invoke() }

        lifecycleScope.launch { HomeTextTranslationCollector(this@HomeTextTranslationFragment).collect() }

        viewModel?.handleAction(SearchEvents.TranslatorActionC)

        MainThreadPoster.postIdle2(TaskRunnable(this, 4))
        // The second idle task is posted only when LoginHelper reports the user is not VIP.
        if (!LoginHelper.instance.isVip()) {
            MainThreadPoster.postIdle2(DispatchRunnable10(this, 5))
        }

        // Registering with this fragment as lifecycle owner makes the callback take part only
        // while the fragment is started, and removes it on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressedCallback(this))

        // Runs once, 1000 ms after initViews.
        MainThreadPoster.postDelayed(1000L, CallbackRunnable(
            1, NetChangeObserver(this),
            HomeTextNetChangeObserver(this)
        ))

    }

    /**
     * Called from onPause and updateStatus: stops speech and audio, hides the top and bottom
     * animations with alpha 0, and resets the two other animations to their final frame at full
     * alpha.
     */
    fun stopAnimations() {
        TtsUploadManager.cancelSpeech()
        AudioPlayer.InstanceHolder.instance.stop()
        setTopAnimation(false)
        setBottomAnimation(false)
        resetLoadingAnimation()
        resetSecondaryAnimation()
    }

    fun setInputFocus(focused: Boolean) {
        if (focused) binding?.searchInput?.requestFocus()
        else binding?.searchInput?.clearFocus()

    }

    /**
     * Does nothing when the fragment has no context.
     */
    fun copyText(text: String) {
        context?.let { VipHelper.startVipOrSubActivity(it, text) }
    }

    /**
     * Reports only if the user changed the input since the last report and the field is not empty;
     * the flag is cleared in both cases.
     */
    fun reportInputEntered() {
        if (hasUserInput && !TextUtils.isEmpty(binding?.searchInput?.text.toString())) {
            AnalyticsHelper.reportEvent(AppContextHolder3.appContext, "text_translation_content_input", null)
        }
        hasUserInput = false
    }

    fun resetLoadingAnimation() {
        binding?.micAnimation?.apply {
            cancelAnimation()
            alpha = 1f
            // Progress 1 leaves the animation on its last frame.
            progress = 1f
        }
    }

    fun resetSecondaryAnimation() {
        binding?.loadingAnimation?.let { view ->
            view.cancelAnimation()
            view.alpha = 1f
            view.progress = 1f
        }
    }

    /**
     * Removing the watcher stops any later text change from sending actions to the view model.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
        TtsUploadManager.cancelSpeech()
        binding?.searchInput?.removeTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        // The pause action is sent before the animations and speech are stopped.
        viewModel?.handleAction(SearchEvents.TranslatorActionF)
        stopAnimations()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.handleAction(SearchEvents.TranslatorActionG)
    }

    /**
     * Both branches fire InputTextWatcher, so text set here also sets hasUserInput and sends an
     * EdInputAfterTextChangeAction.
     */
    fun setInputText(text: String) {
        if (TextUtils.isEmpty(text)) {
            binding?.searchInput?.text?.clear()
        } else {
            binding?.searchInput?.apply {
                setText(text)
                // Puts the cursor after the last character.
                setSelection(length())
            }
        }
    }

    /**
     * Example: showAction true, isLoading false, isEmpty true shows the hint unselected and
     * unclickable with the placeholder text, and shows the action label. With showAction false the
     * selected and clickable states keep their previous values.
     */
    fun updateActionButton(showAction: Boolean, isLoading: Boolean, isEmpty: Boolean) {
        binding?.hintLabel?.visibility = if (showAction) View.VISIBLE else View.GONE
        if (showAction) {
            binding?.hintLabel?.isSelected = isLoading
            binding?.hintLabel?.isClickable = isLoading
        }
        val resId = if (isEmpty) R.string.txt_placeholder_enter_text else R.string.string_add_your_word
        binding?.hintLabel?.text = getString(resId)
        binding?.actionButtonLabel?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * The source language row shows only when showSearch is true and both the action bar and the
     * search container are GONE; after showResult(false) the search container is VISIBLE, so the
     * row is hidden.
     */
    fun setBottomBarVisible(showSearch: Boolean) {
        val value = if (showSearch) {
            binding?.actionBar?.visibility == View.GONE && binding?.searchContainer?.visibility == View.GONE
        } else {
            false
        }
        binding?.sourceLanguageContainer?.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The visible branch hides the input panels, shows the action bar and writes the result texts.
     * The hidden branch swaps only the search container and action bar back and leaves bottomPanel
     * and the other views as they were.
     */
    fun showResult(
        visible: Boolean,
        targetText: String,
        sourceText: String,
        pinyinText: String,
        hintText: String,
        translatedText: String
    ) {
        if (visible) {
            binding?.bottomPanel?.visibility = View.GONE
            binding?.searchContainer?.visibility = View.GONE
            binding?.actionBar?.visibility = View.VISIBLE
            binding?.micAnimation?.visibility = View.VISIBLE
            binding?.divider?.visibility = View.VISIBLE
            binding?.resultLabel?.text = targetText
            binding?.pronunciationLabel?.text = sourceText
            binding?.charCountLabel?.text = pinyinText
            binding?.wordCountLabel?.text = translatedText
            // The second animation shows only when the normalized hint text is neither null nor
            // empty.
            binding?.loadingAnimation?.visibility = if (TextUtilsHelper.TextUtilsHelperHolder.instance.normalizeText(hintText).isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            binding?.searchContainer?.visibility = View.VISIBLE
            binding?.actionBar?.visibility = View.GONE
        }
    }

    fun setCardVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding?.copyIcon?.visibility = visibility
    }

    fun updateStatus(visible: Boolean, statusText: String, readingText: String, hideActions: Boolean) {
        // Animations are stopped before the layout changes, so no animation keeps running into the
        // new state.
        stopAnimations()
        if (visible) {
            binding?.detectedLanguageLabel?.visibility = View.INVISIBLE
            binding?.sourceClearIcon?.visibility = View.GONE
            binding?.targetLabel?.visibility = View.VISIBLE
            binding?.targetLabel?.text = statusText
            binding?.speakerAnimation?.visibility = View.VISIBLE
        } else {
            binding?.targetLabel?.visibility = View.GONE
            binding?.speakerAnimation?.visibility = View.GONE
            // When the status is hidden, hideActions true shows the language label and clear icon
            // and false hides them.
            if (hideActions) {
                binding?.detectedLanguageLabel?.visibility = View.VISIBLE
                binding?.sourceClearIcon?.visibility = View.VISIBLE
            } else {
                binding?.detectedLanguageLabel?.visibility = View.GONE
                binding?.sourceClearIcon?.visibility = View.GONE
            }
        }

        // Example: visible true with readingText that normalizes to "" gives false, so the mic
        // animation and divider are hidden; visible false always hides them.
        val showDivider = when {
            visible -> !TextUtilsHelper.TextUtilsHelperHolder.instance.normalizeText(readingText).isNullOrEmpty()
            else -> false
        }

        binding?.micAnimation?.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding?.divider?.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    /**
     * Playing restarts from frame 0. Stopping keeps the view in the layout and only makes it
     * transparent.
     */
    fun setTopAnimation(playing: Boolean) {
        binding?.speakerAnimation?.let { view ->
            if (playing) {
                view.progress = 0f
                view.alpha = 1f
                view.playAnimation()
            } else {
                view.pauseAnimation()
                view.cancelAnimation()
                view.alpha = 0f
            }
        }
    }

    fun setBottomAnimation(playing: Boolean) {
        binding?.successAnimation?.let { view ->
            if (playing) {
                view.progress = 0f
                view.alpha = 1f
                view.playAnimation()
            } else {
                view.pauseAnimation()
                view.cancelAnimation()
                view.alpha = 0f
            }
        }
    }

    /**
     * Enforces the input length limit and forwards every edit to the view model.
     */
    class InputTextWatcher(
        private val fragment: HomeTextTranslationFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Length is counted on trimmed text, so leading and trailing spaces do not count
            // toward the limit, but truncation cuts the raw text. Example: 2001 letters become the
            // first 2000 with the cursor at 2000; setText calls this method again with 2000
            // characters, which passes the check.
            val length = s?.toString()?.trim()?.length ?: 0
            // Input is capped at 2000 characters
            if (length >= 2001) {
                try {
                    fragment.binding?.searchInput?.setText(s.toString().substring(0, 2000))
                    fragment.binding?.searchInput?.setSelection(2000)
                } catch (_: Exception) {
                    fragment.binding?.searchInput?.setSelection(0)
                }
                // Sent only when the text was cut.
                fragment.viewModel?.handleAction(SearchEvents.TranslatorActionK)
            }
        }

        /**
         * Runs for every change, including setText and clear from code, so hasUserInput also turns
         * true for text set programmatically.
         */
        override fun afterTextChanged(s: Editable?) {
            fragment.hasUserInput = true
            // hasText is false for a null or empty editable.
            val hasText = s != null && !TextUtils.isEmpty(s.toString())
            fragment.viewModel?.handleAction(SearchEvents.EdInputAfterTextChangeAction(hasText, s.toString()))
        }
    }

    fun updateTexts(errorText: String, subtitleText: String) {
        binding?.errorLabel?.text = errorText
        binding?.subtitleLabel?.text = subtitleText
    }

    /**
     * Hiding leaves the view VISIBLE and only fades and pauses it, so a later show resumes from
     * the paused frame.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding?.micAnimation?.let { view ->
            if (visible) {
                view.visibility = View.VISIBLE
                view.alpha = 1f
                view.playAnimation()
            } else {
                view.alpha = 0f
                view.pauseAnimation()
            }
        }
    }

    /**
     * Unlike setLoadingVisible, this never changes the view's visibility, only its alpha and
     * playback.
     */
    fun setPlayingAnimation(visible: Boolean) {
        binding?.loadingAnimation?.let { view ->
            if (visible) {
                view.alpha = 1f
                view.playAnimation()
            } else {
                view.alpha = 0f
                view.pauseAnimation()
            }
        }
    }

    companion object {
        const val DEFAULT_SELECTION: Int = 0
    }
}
