/*
 * Reads all headset translate mode outputs from the database on the Default dispatcher and then
 * publishes the list to the view model's errorFlow.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.withContext

class LoadOutputsCoroutine constructor(private val repository: VoiceTranslationViewModel) {

    suspend fun load() {

        val dataMap = withContext(AppDispatchers.Default) {
            AppDatabase.getDatabase(AppContext.getContext()).headsetTransModeOutputDao().getAll()
        }
        repository.errorFlow.value = (dataMap)
    }

}
