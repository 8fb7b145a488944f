/*
 * Click handler that swaps the webpage translator's source and target languages in the view model
 * and saves both under their preference keys.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * 交换源语言和目标语言并保存
 */
class LanguageSaveClickAction(private val activity: WebpageTransActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val transViewModel = activity.viewModel

        // 读取当前的源语言和目标语言
        val tempSourceLang = transViewModel.sourceLanguage.value
        // Both values are read before any write, so the second assignment still sees the original
        // source language.
        val tempTargetLang = transViewModel.targetLanguage.value

        // 源语言设为原目标语言并保存
        transViewModel.sourceLanguage.value = tempTargetLang
        AppPrefs.instance.putString("key_source_language", tempTargetLang)

        // 目标语言设为原源语言并保存
        transViewModel.targetLanguage.value = tempSourceLang
        AppPrefs.instance.putString("key_target_language", tempSourceLang)
    }
}
