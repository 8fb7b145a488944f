/*
 * Click handler that swaps the web page translator's source and target languages.
 */
package com.norvavel.translate

import android.view.View

import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

internal class SwapLanguagesLambda(
   private val fragment: WebpageTransHomeFragment,
) : Function1<View, Unit> {
   override fun invoke(view: View) {
      // Both values are read before either setter runs, so the second setter does not receive an
      // already swapped value.
      val currentFromLang = fragment.viewModel.sourceLanguage.value
      val currentToLang = fragment.viewModel.targetLanguage.value

      // 交换源语言和目标语言
      fragment.viewModel.setSourceLanguage(currentToLang)
      fragment.viewModel.setTargetLanguage(currentFromLang)
   }
}
