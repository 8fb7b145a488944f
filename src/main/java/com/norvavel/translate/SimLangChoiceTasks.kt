package com.norvavel.translate

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** The language dialog's list: loads its page's languages and shows each list that arrives. */
class CountdownTask(private val dialog: SimLangChoiceDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.loadLanguages(dialog.fromPage)
        dialog.viewModel.languageListFlow.collect { list ->
            if (list != null) {
                dialog.entityEntries = list.map { SimLangChoiceDialog.LanguageItem(it) }
                dialog.languageAdapter?.setList(list)
            }
        }
    }
}

/** The dialog's selected-index state (LangChoiceLifecycleJob). */
class MembershipTask(private val dialog: SimLangChoiceDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LangChoiceLifecycleJob(dialog).run()
}

/** The dialog's search state (SimLangChoiceDialogLauncher). */
class FilterTask(private val dialog: SimLangChoiceDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SimLangChoiceDialogLauncher(dialog).launch()
}

/** Hides the soft keyboard from this view's window. */
fun View.hideSoftInput() = KeyboardUtils.hideSoftInput(this)
