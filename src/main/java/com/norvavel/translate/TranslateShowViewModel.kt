/*
 * Holds the source and translated lines of one TranslateShowBean for editing and retranslation,
 * publishing the joined translation through LiveData and the translation status through a shared
 * flow.
 */
package com.norvavel.translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.TranslateShowBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * 通用的原文和翻译混合展示的ViewModel
 * 原文，翻译按行分割
 */
class TranslateShowViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * 展示内容
     */
    val showBean: TranslateShowBean = savedStateHandle.get<TranslateShowBean>("EXTRA_NAME")!!

    var sourceText: String =
        showBean.source.joinToString(separator = System.lineSeparator())

    val targetText: MutableLiveData<String> =
        MutableLiveData(showBean.target.joinToString(separator = System.lineSeparator()))

    /**
     * Pairs source and target lines by index, stopping at the shorter list. A repeated source line
     * keeps its last target, so source [a, b, a] with target [x, y, z] gives {a=z, b=y}.
     */
    val translationMap = showBean.source.zip(showBean.target).toMap().toMutableMap()

    /**
     * With no replay buffer, an event emitted while nothing collects is dropped.
     */
    val eventChannel = MutableSharedFlow<Any>()

    /** TranslateTextsCoroutine's status codes on eventChannel, as ResumedStateLauncher collects them. */
    val statusFlow: Flow<Int> get() = eventChannel.filterIsInstance()

    val loading = MutableLiveData<Boolean>()

    /** Translates the edited text line by line (TranslateTextsCoroutine) in this model's scope. */
    fun translateTexts(text: CharSequence?) {
        viewModelScope.launch { TranslateTextsCoroutine(text, this@TranslateShowViewModel).run() }
    }

}
