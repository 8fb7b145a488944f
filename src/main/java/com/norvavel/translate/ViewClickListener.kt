/*
 * On click, sends TranslatorActionQ to the fragment's view model and does nothing when there is
 * none.
 */
package com.norvavel.translate

import android.view.View

class ViewClickListener(private val view: HomeTextTranslationFragment) : (View) -> Unit {
  override fun invoke(v: View) {
    val vm = view.viewModel ?: return
    vm.handleAction(SearchEvents.TranslatorActionQ)
  }
}
