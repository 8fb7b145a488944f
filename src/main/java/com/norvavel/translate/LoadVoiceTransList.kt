package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase

/**
 * Reads all saved voice translations from the database and passes the list
 * to the [Repository].
 */
class LoadVoiceTransList(private val repository: Repository) {

    suspend fun load() {
        // The query runs inside withContextCompat on defaultRegistry. The flow is set only after
        // it returns.
        val all = AppCoroutineUtils.withContextCompat({
            AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().getAll()
        }, AppDispatchers.defaultRegistry)
        repository.targetLanguageFlow.setValue(all)
    }
}
