/*
 * The steps run in order. The DAO delete finishes on the IO dispatcher before the flow is set, so
 * the list empties only after the rows are gone. If the delete throws, the flow keeps its old
 * list.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Headset settings' clear: deletes the free mode's history and empties its list. */
class SecondSettingJob(
    private val viewModel: VoiceTranslationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.context).headsetTransModeFreeDao().delete()
        }
        viewModel.completionFlow.value = emptyList()
    }
}
