/*
 * Keeps the fragment's language label matched to the view model's target language code. The object
 * is a suspend lambda. repeatOnLifecycle starts collecting when the fragment reaches CREATED and
 * cancels collection when it drops below that state, starting again each time it returns. Each
 * emitted code is looked up in the language table, and the label is set to that language's name.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * 在 CREATED 状态下收集语言代码，更新显示的语言名称
 */
class HomeLanguageCollectJob(private val fragment: WebpageTransHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            RepeatOnLifecycleCollector(fragment).collectFlow()
        }
    }

    class RepeatOnLifecycleCollector(private val fragment: WebpageTransHomeFragment) {

        suspend fun collectFlow() {
            return fragment.viewModel.targetLanguage.collect(LanguageNameCollector(fragment))
        }

        class LanguageNameCollector(private val fragment: WebpageTransHomeFragment) : FlowCollector<String> {

            override suspend fun emit(value: String) {
                val langCode = value
                val default = LanguageCodes.languagesByCode[langCode]
                // A code not in the table blanks the label, so the previous language's name does
                // not stay on screen.
                if (default == null) {
                    fragment.binding?.languageLabel?.text = ""
                } else {
                    fragment.binding?.languageLabel?.text = default.name
                }
            }
        }
    }
}
