package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase

/** Fetches all free-mode headset translation records from the database. */
internal class HeadsetHistoryFetcher {
    /**
     * Returns getAll's result unchanged; elements are untyped here.
     */
    suspend operator fun invoke(): List<*> {
        return AppDatabase.getDatabase(AppContextHolder.getContext())
            .headsetTransModeFreeDao()
            .getAll()
    }
}
