package com.norvavel.translate

import com.raltevo.simple.event.MsgAnyEvent
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity

class ClearHistoryCoroutine(private val activity: DocumentTranslationHistoryActivity) {
    suspend fun run() {
        // Clears storage before emptying the list and posting the clear_record event.
        activity.historyDao.clear()
        activity.adapter?.submitList(emptyList())
        MessageBus.getDefault().post(MsgAnyEvent(3, "clear_record"))
        DocumentTranslationHistoryActivity.showList(activity)
    }
}
