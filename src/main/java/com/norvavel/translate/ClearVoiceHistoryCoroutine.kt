/*
 * Clears saved voice translation history. It first deletes the stored rows on
 * AppDispatchers.Default, then empties the fragment's in-memory adapter list, fires its
 * empty-state callback and redraws the list.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ClearVoiceHistoryCoroutine(
    val owner: VoiceTranslationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearHistory()

    suspend fun clearHistory() {
        // The delete finishes before the list is cleared, so the screen never shows empty while
        // stored rows remain.
        withContext(AppDispatchers.Default) { ClearVoiceTransCoroutine() }
        val playAdapter = owner.playAdapter
        // With no adapter, only the database delete takes effect.
        if (playAdapter != null) {
            val messages = playAdapter.messages
            messages.clear()
            val onEmptyChanged = playAdapter.onEmptyChanged
            if (onEmptyChanged != null) {
                onEmptyChanged.invoke()
            }
            playAdapter.notifyDataSetChanged()
        }
    }

    object ClearVoiceTransCoroutine {
        operator fun invoke() {
            val context = AppContextHolder.context
            AppDatabase.getDatabase(context).voiceTransDao().delete()
        }
    }
}
