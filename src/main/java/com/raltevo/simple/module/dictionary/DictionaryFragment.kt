/*
 * Drives the dictionary search screen: it wires input, focus, touch and button handlers, and
 * starts a collector that feeds results back into this fragment. showRelatedWords and
 * showSentences rebuild their containers from result lists, hiding them when the list is null or
 * empty. searchWord gates each search on free-trial or VIP status before calling the shared view
 * model. Layout and view ids come from the imported com.tools.pay R class.
 */
package com.raltevo.simple.module.dictionary

import android.content.Context
import kotlinx.coroutines.launch
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.norvavel.translate.AppCoroutineUtils
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.CallbackDispatcher2
import com.norvavel.translate.ClearButtonClick
import com.norvavel.translate.DictionaryCollectLauncher
import com.norvavel.translate.DictionaryFocusListener
import com.norvavel.translate.EditorActionHandler
import com.norvavel.translate.FinishFragmentActivityLambda
import com.norvavel.translate.LottieAnimationHolder
import com.norvavel.translate.SearchButtonClick
import com.norvavel.translate.SearchTextWatcher
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.TouchOutsideListener
import com.norvavel.translate.UserManager2
import com.norvavel.translate.VipHelper
import com.norvavel.translate.ViewBindingBase
import com.norvavel.translate.ViewUtils
import com.tools.pay.R
import com.raltevo.simple.bean.RelItem
import com.raltevo.simple.bean.SentenceItem

class DictionaryFragment : BindingFragment<ViewBindingBase>() {

    /**
     * Shared with the host activity, so results loaded by the activity and searches started here
     * go through one view model.
     */
    val viewModel by activityViewModels<DictionarySearchViewModel>()
    /**
     * Created with the fragment and reused as the search field's editor action listener.
     */
    val editorActionListener =
        EditorActionHandler(this@DictionaryFragment, 0)

    override fun getLayoutId(): Int = R.layout.fragment_dictionary_layout

    override fun initViews(view: View) {
        // Every binding access is null-safe, so initViews does nothing for views that are absent
        // when binding is null.
        binding?.outsideArea?.setOnTouchListener(TouchOutsideListener(this@DictionaryFragment, 1))
        binding?.backButton?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, CallbackDispatcher2(it, 1))
        }
        binding?.searchInput?.setOnEditorActionListener(editorActionListener)
        binding?.searchInput?.addTextChangedListener(SearchTextWatcher(this@DictionaryFragment))
        binding?.searchInput?.onFocusChangeListener = DictionaryFocusListener(this@DictionaryFragment)

        binding?.searchButton?.let {
            ViewUtils.setThrottledClickListener(it, SearchButtonClick(this@DictionaryFragment))
        }
        binding?.clearButton?.let {
            ViewUtils.setThrottledClickListener(it, ClearButtonClick(this@DictionaryFragment))
        }
        binding?.backButton?.let {
            ViewUtils.setThrottledClickListener(it, FinishFragmentActivityLambda(this@DictionaryFragment))
        }
        // Runs in the fragment's lifecycleScope, so the collector is cancelled when the fragment
        // is destroyed rather than when its view is.
        lifecycleScope.launch { DictionaryCollectLauncher(this@DictionaryFragment).start() }
    }

    /**
     * Needs a view that is attached to a window, since its windowToken identifies which window's
     * keyboard to hide.
     */
    fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows one row per related word, or hides both the container and its divider view when the
     * list is null or empty.
     */
    fun showRelatedWords(relatedWords: List<RelItem>?) {
        val binding = binding ?: return
        val deliverView = binding.relWordDeliver
        val container = binding.relWordContainer

        if (relatedWords.isNullOrEmpty()) {
            container.visibility = View.GONE
            deliverView.visibility = View.GONE
            return
        }

        container.visibility = View.VISIBLE
        deliverView.visibility = View.VISIBLE
        // Old rows are cleared so that repeated results replace earlier ones instead of adding to
        // them.
        if (container.childCount != 0) {
            container.removeAllViews()
        }
        for (item in relatedWords) {
            val inflatedView = layoutInflater.inflate(R.layout.item_dictionary_relword, container, false)
            container.addView(inflatedView)
            // Each row is added before its views are looked up, so a missing id throws with the
            // resource name while the row stays attached.
            val contentView = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.content)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.content)
                )
            val typeView = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.pos)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.pos)
                )

            // The part of speech gets a trailing colon ("n" becomes "n:"). Only the first word's
            // hwd is shown, and an empty words list gives blank text.
            typeView.text = "${item.pos}:"
            val word = item.words.firstOrNull()
            contentView.text = word?.hwd ?: ""
        }
    }

    /**
     * Fills numbered sentence rows, or hides the container for a null or empty list.
     */
    fun showSentences(sentences: List<SentenceItem>?) {
        val binding = binding ?: return
        val parent = binding.sentencesContainer
        if (sentences.isNullOrEmpty()) {
            parent.visibility = View.GONE
            return
        }
        parent.visibility = View.VISIBLE
        // Child 0 is kept and every later child is removed. For example, 4 children become 1
        // through removeViews(1, 3).
        if (parent.childCount > 1) {
            parent.removeViews(1, parent.childCount - 1)
        }
        sentences.forEachIndexed { index, sentence ->
            val parentView = layoutInflater.inflate(R.layout.item_dictionary_sentence, parent, false)
            parent.addView(parentView)
            val enView = ViewBindings.findChildViewById<TextView>(parentView, R.id.sentence_en)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parentView.resources.getResourceName(R.id.sentence_en)
                )
            val numView = ViewBindings.findChildViewById<TextView>(parentView, R.id.sentence_index)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parentView.resources.getResourceName(R.id.sentence_index)
                )
            val zhView = ViewBindings.findChildViewById<TextView>(parentView, R.id.sentence_zh)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parentView.resources.getResourceName(R.id.sentence_zh)
                )
            // Numbering is 1-based, so index 0 is shown as "1.".
            val n = index + 1
            numView.text = "$n."
            enView.text = sentence.sContent
            zhView.text = sentence.sCn
        }
    }
    companion object {
        /** Read (and unused) by the pinyin speech click. */
        const val defaultTab = 0

        /**
         * A logged-in user hears the text: any current playback is stopped first, then the text
         * plays with the Lottie view as the animation holder. Anyone else gets the simple login
         * prompt with a fixed label.
         */
        fun translatePhoto(view: LottieAnimationView, fragment: DictionaryFragment, text: String) {
            if (UserManager2.isLoggedIn()) {
                val audioPlayer = AudioPlayer.InstanceHolder.instance
                audioPlayer.stop()
                audioPlayer.play(fragment.requireActivity(), text, LottieAnimationHolder(view))
                return
            }
            UserManager2.requireLoginSimple(fragment.requireActivity(), "拍照翻译")
        }
    }
    /**
     * Blocked only when the free-translation check fails and the user is not VIP. In that case the
     * VIP or subscription screen opens, tagged "dictionary". A user with free translation allowed
     * can search without VIP.
     */
    fun searchWord(text: String) {
        val languageIdentifier = TextLanguageManager.instance
        val isTrialAllowed = languageIdentifier.canUseFreeTranslation()
        if (!isTrialAllowed && !UserManager2.isVip()) {
            VipHelper.startVipOrSubActivity(requireActivity(), "dictionary")
            return
        }
        viewModel.searchTranslation(text)
    }
}
