/*
 * While the fragment is at least CREATED, collects the view model's source language code and shows
 * the matching language name in the binding's title text. An unknown code shows empty text, and
 * collection restarts each time the lifecycle re-enters CREATED.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class TransHomeLanguageCollector(val fragment: WebpageTransHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

  suspend fun collect() {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
      fragment.viewModel.sourceLanguage.collect { languageCode ->
        val language = LanguageCodes.languagesByCode[languageCode]
        val titleText = (fragment.binding as BaseLayoutBinding?)?.titleText
        titleText?.text = if (language == null) "" else language.name
      }
    }
  }
}
