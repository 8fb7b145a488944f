/*
 * Clears the headset translation table, then reads it back and publishes the list to the view
 * model's loadingFlow. Both database calls run on ConfigDefaults.defaultRegistry, and the read
 * starts only after the delete has returned; only the flow write happens in the caller's context.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.withContext

class HeadsetHistoryLoader2(
    private val repository: VoiceTranslationViewModel
) {

    suspend fun load() {
        withContext(ConfigDefaults.defaultRegistry) {
            // 清空数据
            val db = AppDatabase.getDatabase(AppContextHolder3.context)
            db.headsetTransDao().delete()
        }
        val data = withContext(ConfigDefaults.defaultRegistry) {
            // 查询出数据，发送到UI层
            val db = AppDatabase.getDatabase(AppContextHolder3.context)
            db.headsetTransDao().getAll()
        }
        repository.loadingFlow.value = data
    }
}
