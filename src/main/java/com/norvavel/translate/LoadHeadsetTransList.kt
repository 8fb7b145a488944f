package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads all saved headset translations from the database and passes them to [owner]. */
class LoadHeadsetTransList(private val owner: VoiceTranslationViewModel) {

    suspend fun load() {
        // Only the query runs on IO; the result is set back on the calling coroutine's context.
        val headsetTransList = withContext(Dispatchers.IO) {
            HeadsetTransQuery().query()
        }
        owner.loadingFlow.value = headsetTransList
    }

    private class HeadsetTransQuery {
        fun query() =
            AppDatabase.getDatabase(AppContextHolder.getContext()).headsetTransDao().getAll()
    }
}
