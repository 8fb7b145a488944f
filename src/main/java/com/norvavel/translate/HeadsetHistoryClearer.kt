package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase

/** Deletes all free-mode headset translation records from the database. */
internal class HeadsetHistoryClearer {
    /**
     * Uses the context from AppContextHolder, so callers pass no context.
     */
    suspend operator fun invoke() {
        AppDatabase.getDatabase(AppContextHolder.getContext())
            .headsetTransModeFreeDao()
            .delete()
    }
}
