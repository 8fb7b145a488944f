/*
 * Reads every headset free-mode record from the app database on the background dispatcher, then
 * publishes the resulting list to the view model's completionFlow.
 */
package com.norvavel.translate

import com.norvavel.translate.CoroutineHelper.withContextCompat
import com.raltevo.simple.database.AppDatabase

class HeadsetModeLoader(
    private val repository: VoiceTranslationViewModel
) {

    suspend fun load() {

        val data = withContextCompat({

            val context = AppContextHolder.context

            AppDatabase
                .getDatabase(context)
                .headsetTransModeFreeDao()
                .getAll()
        }, AppDispatchers.background)

        // The flow is only assigned once the database read has returned its data.
        repository.completionFlow.value = data
    }
}
