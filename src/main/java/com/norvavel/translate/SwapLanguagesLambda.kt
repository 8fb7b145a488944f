package com.norvavel.translate

import android.view.View

import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

internal class SwapLanguagesLambda(
   private val fragment: WebpageTransHomeFragment,
) : Function1<View, Unit> {
   override fun invoke(view: View) {
      // Both values are read before either setter runs, so the second setter never sees the first
      // one's result.
      val currentFromLang = fragment.getViewModel().fromLanguage.value
      val currentToLang = fragment.getViewModel().toLanguage.value

      // 交换源语言和目标语言
      fragment.getViewModel().setFromLanguage(currentToLang)
      fragment.getViewModel().setToLanguage(currentFromLang)
   }
}
