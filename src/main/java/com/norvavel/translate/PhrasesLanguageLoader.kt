/*
 * While the fragment is at least created, this keeps the phrase list's title and its adapter
 * language codes in step with the view model's source language. The adapter is redrawn only when
 * it already holds items.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class PhrasesLanguageLoader(private val fragment: PhrasesListFragment) {

    private suspend fun collectLanguage() {
        fragment.viewModel.sourceLanguage.collect {
            fragment.binding?.titleText?.text = it.name

            val source = it.language
            // The target is read once for each source emission, so a change to the target alone is
            // not picked up here.
            val target = fragment.viewModel.targetLanguage.value.language
            fragment.adapter.apply {
                this.srcCode = source
                this.targetCode = target
                if (this.items.isNotEmpty()) {
                    notifyDataSetChanged()
                }
            }

        }
    }

    suspend fun load() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectLanguage()
        }
    }
}
