/*
 * Runs the loading launcher only while the activity is at least STARTED; repeatOnLifecycle cancels
 * it on stop and restarts it on the next start.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleStateObserver(
    private val activity: SubtitleTranslateActivity
) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SubtitleLoadingLauncher(activity).start()
        }
    }
}
