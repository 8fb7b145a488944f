package com.norvavel.translate

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun clearHistory() {
            // Only the "history_list" key is removed, so other preferences in the store stay.
            StoreHolder.getStore().preferences().edit { 
                remove("history_list") 
            }
        }

/** The clear as a coroutine body (its callers hand it to withContext). */
class ClearHistoryLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearHistory()
}
