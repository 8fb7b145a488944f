/*
 * Shows a searchable phrase list with source and target language pickers, and speaks a tapped
 * phrase aloud. A tap reports an analytics event, looks up a TTS voice for the phrase's language
 * and starts a synthesis job. The upload callback marks the selected row as loading, then passes
 * the audio file to the shared player, whose callback marks the row as playing or clears the
 * selection. initViews wires listeners onto the binding, then starts three coroutines that collect
 * list state, load languages and run the list collector. Searching opens the VIP screen instead
 * when neither free translation nor VIP is available.
 */
package com.raltevo.simple.module.phrases.list

import android.content.Context
import kotlinx.coroutines.launch
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.BaseScreenBinding
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.LangChoiceDialog
import com.norvavel.translate.LanguageSelectListener
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.MediaPlayerController
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.InsetsListener2
import com.norvavel.translate.OutsideTouchHideListener
import com.norvavel.translate.PhraseSearchCoroutine
import com.norvavel.translate.PhrasesLanguageLoader
import com.norvavel.translate.PhrasesLanguageSwapHandler
import com.norvavel.translate.PhrasesListAdapter
import com.norvavel.translate.PhrasesListClickHandler
import com.norvavel.translate.PhrasesListCloseClickListener
import com.norvavel.translate.PhrasesListCollector
import com.norvavel.translate.PhrasesListLifecycleCollector
import com.norvavel.translate.PhrasesViewModel
import com.norvavel.translate.SearchClearClickListener
import com.norvavel.translate.SearchEditorActionListener
import com.norvavel.translate.SearchTextWatcher
import com.norvavel.translate.SourceLanguageClickListener
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.TranslationAnalytics
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.TtsSynthesisLambda
import com.norvavel.translate.TtsVoiceMapper
import com.norvavel.translate.VipHelper
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language

class PhrasesListFragment : BindingFragment<BaseScreenBinding>() {
    /**
     * Taken from the activity's store and factory, so one instance is shared by every fragment of
     * that activity and outlives this one; requireActivity makes it readable only while the
     * fragment is attached.
     */
    val viewModel: PhrasesViewModel by createViewModelLazy(
        PhrasesViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Created with the fragment; it holds the items and the selected item that both callbacks
     * below read and refresh.
     */
    val adapter = PhrasesListAdapter()

    // Player callback
    val playbackListener = object : MediaPlayerController.PlaybackCallback() {
        // Moves the selected row from loading to playing and refreshes only that row; when the
        // selection is already cleared the apply block is skipped.
        override fun onReady() {
            adapter.selectedItem?.apply {
                isLoading = false
                isPlaying = true
                adapter.notifyItemChanged(adapter.items.indexOf(this))
            }
        }

        // Clearing the selection is what removes the playing state from the row once audio ends.
        override fun onComplete() {
            adapter.clearSelection()
        }

        override fun onFail() {
            adapter.clearSelection()
            MiscUtils.showToastResourceOffset(R.string.voice_gen_failed)
        }
    }

    // TTS callback
    val ttsListener = object : TtsUploadManager.UploadCallback() {
        // The click handler calls this itself before the voice lookup, so a row shows loading even
        // when no voice exists; onReset then undoes it.
        override fun onStart() {
            adapter.selectedItem?.apply {
                isLoading = true
                isPlaying = false
                adapter.notifyItemChanged(adapter.items.indexOf(this))
            }
        }

        override fun onAudioReady(key: String, filePath: String) {
            // Chains into playbackListener, so the playing state and the final clear come from the
            // player callbacks rather than from here.
            AudioPlayer.instance.play(context, filePath ?: "", playbackListener)
        }

        override fun onReset() {
            adapter.clearSelection()
            MiscUtils.showToastResourceOffset(R.string.voice_gen_failed)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_phrases_list

    /**
     * If binding is null no listener is attached, but the three coroutines at the end are still
     * launched.
     */
    override fun initViews(view: View) {
        // The screen label lets the nested search lambdas pass the whole binding, not the search
        // container, to their listeners.
        binding?.apply screen@{
            // Recognize the click outside the event, hide soft keyboard
            recyclerView.setOnTouchListener(OutsideTouchHideListener(this@PhrasesListFragment))

            // View Inset Handling
            ViewCompat.setOnApplyWindowInsetsListener(
                containerLayout, InsetsListener2(
                    this,
                    1
                )
            )

            // Back button click listener
            back.setThrottledClickListener(PhrasesListCloseClickListener(this@PhrasesListFragment))

            // Section title
            emptyText.text = viewModel.getSectionTitle()

            // Search input box setup
            searchContainer.apply {
                clear.setThrottledClickListener(SearchClearClickListener(this@screen, this@PhrasesListFragment))

                // editorActionListener is a property declared near the end of the class; property
                // initializers run at construction, before initViews, so it is already set here.
                searchInput.setOnEditorActionListener(editorActionListener)

                searchInput.addTextChangedListener(SearchTextWatcher(this@screen))
            }

            // Source and target areas open the language picker through their handlers, and the
            // swap icon exchanges the two languages.
            homeTvSourceLanguageArea.setThrottledClickListener(SourceLanguageClickListener(this@PhrasesListFragment))

            homeTvTargetLanguageArea.setThrottledClickListener(PhrasesListClickHandler(this@PhrasesListFragment))

            homeIvLanguageChange.setThrottledClickListener(PhrasesLanguageSwapHandler(this@PhrasesListFragment))

            // RecyclerView
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

                // Inside recyclerView.apply, a bare adapter means the RecyclerView's property, so
                // the fragment's field needs the qualified name.
                adapter = this@PhrasesListFragment.adapter.apply {
                    // The code is the tapped language; the text is read with the raw code, while
                    // the voice lookup uses the mapped code, and codes not listed in the when are
                    // passed through unchanged.
                    onItemClick = { item, code ->
                        val source = viewModel.getSectionTitle()
                        val sourceLanguage = viewModel.sourceLanguage.value.name
                        val targetLanguage = viewModel.targetLanguage.value.name
                        TranslationAnalytics.reportEvent(
                            "phrase_translation_result",
                            mapOf(
                                "vip" to LoginHelper.instance.isVip(),
                                "source" to source,
                                "source_language" to sourceLanguage,
                                "target_language" to targetLanguage
                            )
                        )
                        val context = this@PhrasesListFragment.context
                        // Map the phrase language code to the TTS language code
                        val languageCode = when (code) {
                            "" -> ""
                            "" -> ""
                            "" -> ""
                            "" -> ""
                            "" -> ""
                            "" -> ""
                            "" -> ""
                            "zh-Hant" -> ""
                            else -> code
                        }
                        val content = item.getByLangCode(code)
                        // TTS processing
                        ttsListener.onStart()
                        val voice = TtsVoiceMapper.instance.getVoice(languageCode)
                        if (TextUtils.isEmpty(voice)) {
                            // No voice for this language, so the loading state set by onStart is
                            // cleared and a failure toast is shown.
                            ttsListener.onReset()
                        } else {
                            // The previous job held on TtsUploadManager is cancelled before the
                            // new one replaces it, so rapid taps leave only the latest synthesis
                            // running; it runs in that manager's scope, not this fragment's
                            // lifecycleScope.
                            TtsUploadManager.job?.cancel(null)
                            TtsUploadManager.job = TtsUploadManager.scope.launch(block = 
                                TtsSynthesisLambda(content, context, ttsListener, voice, languageCode)
                            )
                        }
                    }
                }

                // Without an animator, the frequent notifyItemChanged calls rebind the row in
                // place instead of cross-fading it.
                itemAnimator = null
            }
        }

        // The three coroutines run concurrently in the fragment's lifecycleScope and are cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch { PhrasesListLifecycleCollector(this@PhrasesListFragment).collect() }

        lifecycleScope.launch { PhrasesLanguageLoader(this@PhrasesListFragment).load() }

        lifecycleScope.launch { PhrasesListCollector(this@PhrasesListFragment).run() }
    }

    /**
     * Clears focus first, then asks the input method service to hide the keyboard for the view's
     * window, with no flags.
     */
    fun hideKeyboard(view: View) {
        view.clearFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun searchWords(keyword: String) {
        // Search is allowed when free translation is available or the user is VIP; otherwise the
        // VIP screen opens with the dictionary source and nothing is searched.
        val isFree = TextLanguageManager.instance.canUseFreeTranslation()
        if (!isFree && !LoginHelper.instance.isVip()) {
            VipHelper.startVipOrSubActivity(requireActivity(), "dictionary")
            return
        }

        // Runs in viewModelScope, so with the activity-scoped view model the search continues even
        // if this fragment's view goes away.
        viewModel.viewModelScope.launch { PhraseSearchCoroutine(keyword, viewModel).search() }
    }

    /**
     * isSource selects one of two mode values put in the dialog arguments, and tag names the
     * dialog in childFragmentManager; the same fixed list of eight languages is offered either
     * way.
     */
    fun showLanguagePicker(isSource: Boolean, tag: String) {
        LangChoiceDialog().apply {
            arguments = Bundle().apply {
                putInt("lang_mode", if (isSource) 1900 else 1901)
            }

            // The chosen language is reported back through a listener that holds this fragment.
            selectListener = LanguageSelectListener(this@PhrasesListFragment)

            showWithSelection(
                childFragmentManager,
                tag,
                listOf(
                    Language("", "", "", locale = "zhongwenjianti", flagUrl = "https://cdn.example/translate/national_flag/v1/zh.jpg"),
                    Language("", "", "", locale = "", flagUrl = "https://cdn.example/translate/national_flag/v1/en.jpg"),
                    Language("", "", "", locale = "", flagUrl = "https://cdn.example/translate/national_flag/v1/ja.jpg"),
                    Language("", "", "", locale = "hanguo", flagUrl = "https://cdn.example/translate/national_flag/v1/ko.jpg"),
                    Language("", "", "", locale = "", flagUrl = "https://cdn.example/translate/national_flag/v1/es.jpg"),
                    Language("", "", "", locale = "", flagUrl = "https://cdn.example/translate/national_flag/v1/th.jpg"),
                    Language("", "", "", locale = "", flagUrl = "https://cdn.example/translate/national_flag/v1/pt.jpg"),
                    Language("zh-Hant", "", "", locale = "zhongwenfanti", flagUrl = "https://cdn.example/translate/national_flag/v1/zh.jpg")
                )
            )
        }
    }

    val editorActionListener = SearchEditorActionListener(this@PhrasesListFragment)

    companion object {
        const val initialPosition = 0
    }
}
