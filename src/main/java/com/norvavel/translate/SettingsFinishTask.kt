package com.norvavel.translate

/**
 * The Me tab's error callback of the unread-count request (used by
 * RxLaunchInitializer2): like the settings screen's, it only logs the failure; the badge keeps
 * its last count.
 */
class SettingsFinishTask(private val fragment: SettingsFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.d(fragment.javaClass.simpleName, error.message ?: "")
    }
}
