package com.raltevo.simple.module.phrases

import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.MultiLangMatcher

suspend fun loadData2() {
    // A loaded matcher skips both loading and runExclusive.
    if (MultiLangMatcher.readLockedFlag()) {
        return
    }
    try {
        val inputStream = AppContextHolder3.context.assets.open("phrases/expressions.json")
        val jsonBytes = inputStream.use { stream ->
            stream.bufferedReader().use { it.readText() }
        }
        // A null parse result becomes an empty list, so nothing is added.
        val phraseSections = JsonUtils.fromJson(
            jsonBytes,
            PhraseSectionListType()
        ) ?: mutableListOf()
        // Appends without clearing, so calling this again adds the sections twice.
        MultiLangMatcher.pending.addAll(phraseSections)
    } catch (e: Exception) {
        // Read or parse failures leave the loaded sections unchanged.
        e.message
    }
    // Still runs after a read or parse failure, using whatever pending already holds.
    MultiLangMatcher.runExclusive()
}
