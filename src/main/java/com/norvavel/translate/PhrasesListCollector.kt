/*
 * While the fragment is at least CREATED, collects the view model's target language. Each emitted
 * language updates the subtitle and the adapter's source and target codes, and redraws the list
 * only when the list has items. repeatOnLifecycle stops collecting when the lifecycle drops below
 * CREATED and starts again when it returns.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class PhrasesListCollector(private val fragment: PhrasesListFragment) {
  suspend fun run() {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
      PhrasesFlowCollector(fragment).run()
    }
  }

  class PhrasesFlowCollector(private val fragment: PhrasesListFragment) :
      FlowCollector<Language?> {
    override suspend fun emit(language: Language?) {
      // A null emission throws NullPointerException here.
      val lang = language!!
      fragment.binding?.subtitleText?.text = lang.name

      // The source code is read at the moment the target emits, so a change to the source language
      // alone does not update the adapter through this collector.
      val sourceLang = fragment.viewModel.sourceLanguage.value.language
      val targetLang = lang.language

      val adapter = fragment.adapter
      adapter.srcCode = sourceLang
      adapter.targetCode = targetLang

      if (adapter.items.isNotEmpty()) {
        adapter.notifyDataSetChanged()
      }
    }

    suspend fun run() {
      fragment.viewModel.targetLanguage.collect(this)
    }
  }
}
