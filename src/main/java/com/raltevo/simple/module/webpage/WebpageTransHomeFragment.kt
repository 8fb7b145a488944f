/*
 * Builds the home screen for webpage translation: initViews wires listeners onto the binding's
 * views, shows history through a WebpageHistoryAdapter in a ConcatAdapter, starts three collectors
 * on lifecycleScope and asks the activity-scoped LanguageViewModel to load languages. Most
 * listeners take the fragment itself and call back into it, for example openWebpage to launch
 * WebpageTransActivity with the typed URL, or hideKeyboard. onStart refreshes the view model's
 * source and target languages from AppPrefs each time the fragment starts. The companion's
 * showLanguageDialog opens a LangChoiceDialog whose selection goes back to this fragment through
 * WebpageLanguageListener.
 */
package com.raltevo.simple.module.webpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvavel.translate.AppPrefs
import com.norvavel.translate.BaseLayoutBinding
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.ClearTextClick
import com.norvavel.translate.ConfirmDialogLambda
import com.norvavel.translate.DeleteHistoryConfirmHandler
import com.norvavel.translate.EditorActionHandler
import com.norvavel.translate.FinishActivityClickAction
import com.norvavel.translate.HideKeyboardOnTouchListener2
import com.norvavel.translate.WebpageHistoryOpenListener
import com.norvavel.translate.HomeFragmentClickLambda
import com.norvavel.translate.HomeLanguageCollectJob
import com.norvavel.translate.HomeLifecycleCollector
import com.norvavel.translate.LangChoiceDialog
import com.norvavel.translate.LanguageCodes
import com.norvavel.translate.LanguageViewModel
import com.norvavel.translate.SearchClickAction
import com.norvavel.translate.WebpageUrlTextWatcher
import com.norvavel.translate.SingleItemAdapter
import com.norvavel.translate.SwapLanguagesLambda
import com.norvavel.translate.TransHomeLanguageCollector
import com.norvavel.translate.WebpageHistoryAdapter
import com.norvavel.translate.MultiPurposeListener
import com.norvavel.translate.WebpageHomeClickLambda
import com.norvavel.translate.WebpageLanguageListener
import com.norvavel.translate.b
import com.norvavel.translate.launchCoroutine
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class WebpageTransHomeFragment : BindingFragment<BaseLayoutBinding>() {


    /**
     * activityViewModels scopes this to the host activity, so any fragment of that activity asking
     * for LanguageViewModel gets this same instance.
     */
    val viewModel by activityViewModels<LanguageViewModel>()

    /**
     * Exposing the Lazy objects lets code test isInitialized() without creating an adapter; the
     * private delegates below create each adapter on first read.
     */
    val historyAdapterLazy = lazy { WebpageHistoryAdapter() }
    val suggestAdapterLazy = lazy { SingleItemAdapter() }
    private val historyAdapter by historyAdapterLazy
    private val suggestAdapter by suggestAdapterLazy
 private val editorActionListener = EditorActionHandler(this, 1)
    override fun initViews(view: View) {
        // Nothing is wired if binding is null; inside run, this is the binding, so
        // this@WebpageTransHomeFragment is needed wherever a listener needs the fragment.
        binding?.run {
            ViewCompat.setOnApplyWindowInsetsListener(back, MultiPurposeListener(this, 3))
            back.setThrottledClickListener(FinishActivityClickAction(this@WebpageTransHomeFragment))
            urlInput.addTextChangedListener(WebpageUrlTextWatcher(this@WebpageTransHomeFragment))
            urlInput.setOnEditorActionListener(editorActionListener)
            goTranslate.setThrottledClickListener(
                SearchClickAction(
                    this@WebpageTransHomeFragment,
                    this
                )
            )
            // ClearTextClick gets the binding rather than the fragment.
            clear.setThrottledClickListener(ClearTextClick(this@run))
            clearHistory.setThrottledClickListener(
                ConfirmDialogLambda(this@WebpageTransHomeFragment)
            )

            // Both history callbacks route back into this fragment, so deleting and opening an
            // entry are handled by fragment-level code.
            historyAdapter.onDeleteClick = DeleteHistoryConfirmHandler(this@WebpageTransHomeFragment)
            historyAdapter.onItemClick = WebpageHistoryOpenListener(this@WebpageTransHomeFragment)
            recyclerView.adapter = ConcatAdapter(
                historyAdapter
            )
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            toolbarSrcGroup.setThrottledClickListener(
                HomeFragmentClickLambda(
                    this@WebpageTransHomeFragment
                )
            )
            toolbarDestGroup.setThrottledClickListener(
                WebpageHomeClickLambda(
                    this@WebpageTransHomeFragment
                )
            )

            ivSwap.setThrottledClickListener(
                SwapLanguagesLambda(
                    this@WebpageTransHomeFragment
                )
            )
        }

        // All three collectors run in the fragment's lifecycleScope and are cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchCoroutine(block = HomeLifecycleCollector(this@WebpageTransHomeFragment))
        lifecycleScope.launchCoroutine(block = TransHomeLanguageCollector(this@WebpageTransHomeFragment))
        lifecycleScope.launchCoroutine(block = HomeLanguageCollectJob(this@WebpageTransHomeFragment))
        // loadLanguages is also called in onStart, so it can run twice when the screen first
        // appears.
        viewModel.loadLanguages()
        binding?.recyclerView?.setOnTouchListener(
            HideKeyboardOnTouchListener2(
                this@WebpageTransHomeFragment
            )
        )
    }

    internal fun openWebpage(url: String) {
        // Only the empty string is rejected; whitespace-only input still launches the activity.
        if (url.isEmpty()) return
        val activity = requireActivity()
        val intent = WebpageTransActivity.DEFAULT_STATE.let {
            Intent(activity, WebpageTransActivity::class.java).apply {
                // The URL is the only extra passed, under the key "webpage_url".
                putExtra("webpage_url", url)
            }
        }
        ContextCompat.startActivity(activity, intent, null)
    }



    internal fun hideKeyboard(view: View) {
        // Focus is cleared first so the field does not keep focus after the keyboard closes; the
        // window token ties the hide request to this view's window.
        view.clearFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in every onStart, language codes saved to AppPrefs while the fragment
        // was stopped are picked up on return; missing keys fall back to "en" and "zh-CHS".
        viewModel.run {
            sourceLanguage.apply {
                b(AppPrefs.prefs.getString("key_source_language", "en"))
            }
            targetLanguage.apply {
                b(AppPrefs.prefs.getString("key_target_language", "zh-CHS"))
            }
        }
        viewModel.loadLanguages()
    }

    override fun getLayoutId() = R.layout.fragment_webpage_trans_home

    companion object {
        const val NO_FLAGS = 0
        @JvmStatic
        fun showLanguageDialog(
            fragment: WebpageTransHomeFragment,
            isSource: Boolean,
            currentCode: String
        ) {
            val dialog = LangChoiceDialog().apply {
                arguments = Bundle().apply {
                    // The mode value is picked from isSource, so the same dialog class serves both
                    // source and target selection.
                    putInt("lang_mode", if (isSource) 1900 else 1901)
                }
                selectListener = WebpageLanguageListener(fragment)
            }
            // currentCode and the full LanguageCodes.languages list are passed, and the dialog is
            // owned by the fragment's childFragmentManager.
            dialog.showWithSelection(
                fragment.childFragmentManager,
                currentCode,
                LanguageCodes.languages
            )
        }
    }
}
