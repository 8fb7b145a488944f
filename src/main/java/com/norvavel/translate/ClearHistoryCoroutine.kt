/*
 * Clears document translation history in a fixed order. The stored records are cleared first, then
 * the adapter is emptied. After that a clear_record event with code 3 is posted and showList is
 * called on the activity.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.raltevo.simple.event.MsgAnyEvent
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity

class ClearHistoryCoroutine(
    private val activity: DocumentTranslationHistoryActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the class be launched as a suspend lambda; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.historyDao.clear()
        activity.adapter?.submitList(emptyList())
        EventBus2.getDefault().post(MsgAnyEvent(3, "clear_record"))
        DocumentTranslationHistoryActivity.showList(activity)
    }
}

/** The clear under the name ClickHandler (kind 3, the clear-all confirm) launches it by. */
typealias DocumentHistoryTask = ClearHistoryCoroutine
