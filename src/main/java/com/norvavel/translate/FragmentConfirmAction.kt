/*
 * Runs the action that a page's confirm step asks for, chosen by kind, and only kind 5 does any
 * work. It deletes three headset history tables on the IO dispatcher, then clears the three list
 * flows of the headset settings view model.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A confirmed question of a page; [kind] 5 is the headset settings' "clear the headset history". */
class FragmentConfirmAction(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                // Any fragment other than HeadsetSettingsDetailSettingsFragment throws
                // ClassCastException here.
                val settings = fragment as HeadsetSettingsDetailSettingsFragment
                // The coroutine is cancelled when the fragment's lifecycle is destroyed, so
                // closing the page before the deletes finish leaves the flows as they were.
                settings.lifecycleScope.launch {
                    // The deletes run off the main thread, and the three run one after another in
                    // this order.
                    withContext(Dispatchers.IO) {
                        val db = AppDatabase.getDatabase(AppContextHolder.context)
                        db.headsetTransDao().delete()
                        db.headsetTransModeFreeDao().delete()
                        db.headsetTransModeOutputDao().delete()
                    }
                    // The mode pages show the lists these flows hold.
                    settings.viewModel.loadingFlow.value = emptyList()
                    // These assignments run only after withContext returns, so each list is
                    // cleared after all three tables are empty.
                    settings.viewModel.completionFlow.value = emptyList()
                    settings.viewModel.errorFlow.value = emptyList()
                }
            }
        }
    }
}
