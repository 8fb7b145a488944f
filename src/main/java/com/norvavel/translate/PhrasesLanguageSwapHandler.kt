/*
 * Swaps the phrases screen's source and target languages on click and saves both as JSON to the
 * phrases language store under source_language and target_language.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

internal class PhrasesLanguageSwapHandler(private val fragment: PhrasesListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = fragment.viewModel
        val sourceFlow = vm.sourceLanguage
        // Keeps the source value so it survives being overwritten.
        val tempLanguage = sourceFlow.value
        val targetFlow = vm.targetLanguage
        sourceFlow.value = targetFlow.value
        targetFlow.value = tempLanguage
        val sp = PhrasesLanguageStore.InstanceHolder.getInstance()
        // Serialized after the swap, so the new values are the ones saved.
        val sourceJson = JsonUtils.toJson(sourceFlow.value)
        sp.putString("source_language", sourceJson)
        val sp2 = PhrasesLanguageStore.InstanceHolder.getInstance()
        val targetJson = JsonUtils.toJson(targetFlow.value)
        sp2.putString("target_language", targetJson)
    }
}
