/*
 * Loads phrase data unless MultiLangMatcher's locked flag is set. In either case it then emits
 * MultiLangMatcher.pending into the repository's items.
 */
package com.norvavel.translate

import com.raltevo.simple.module.phrases.loadData2
import kotlinx.coroutines.CoroutineScope

class PhrasesDataLoader(private val repository: ListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!MultiLangMatcher.readLockedFlag()) {
            loadData2()
        }
        repository.items.emit(MultiLangMatcher.pending)
    }
}
