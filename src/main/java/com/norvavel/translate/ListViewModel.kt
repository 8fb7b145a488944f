package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.module.phrases.PhraseSection
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phrase book home's view model (the class was missing): the sections shown, as loaded from
 * the asset or as left by a search.
 */
class ListViewModel : ViewModel() {
    val items = MutableStateFlow<List<PhraseSection>>(emptyList())
}
