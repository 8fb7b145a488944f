/*
 * Collects the non-empty texts of the given nodes, reads the stored source and target languages,
 * and sends one list translation request through the layout's gesture helper. The success and
 * failure handlers both receive onResult.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.bean.TextTranslatorListRequestParams
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout

suspend fun translateBatch(texts: List<SearchNode>, layout: FloatFullTranslateLayout, onResult: () -> Unit) {
    // Null and empty texts are dropped, so q can be shorter than texts. The result handler gets
    // both the nodes and, through the request, the filtered list.
    val q = texts.mapNotNull { it.text() }
        .filter { it.isNotEmpty() }
        .map { it.toString() }

    val layoutSettings = LanguageSettings.getInstance()
    val srcLang = JsonUtils.fromJson(Language::class.java, layoutSettings.getSourceLanguageJson()) as Language
    val tgtLang = JsonUtils.fromJson(Language::class.java, layoutSettings.getTargetLanguageJson()) as Language

    val params = TextTranslatorListRequestParams(
        srcLang.language,
        tgtLang.language,
        q
    )
    layout.gestureHelper.translateList(
        params,
        FullTranslateResultHandler(srcLang.name, tgtLang.name, onResult, texts, layout),
        FullTranslateFailureHandler(srcLang.name, tgtLang.name, layout, onResult)
    )
}
