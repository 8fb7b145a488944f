package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase

/**
 * Reads all saved voice translations from the database and passes the list
 * to the [VoiceTranslationViewModel2].
 */
class LoadVoiceTransList(private val repository: VoiceTranslationViewModel2) {

    suspend fun load() {
        // The query runs inside withContextCompat on defaultRegistry. The flow is set only after
        // it returns.
        val all = AppCoroutineUtils.withContextCompat({
            AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().getAll()
        }, AppDispatchers.defaultRegistry)
        repository.targetLanguageStateFlow.value = all
    }
}
