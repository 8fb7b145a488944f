/*
 * Collects the view model's loading flow into a TouchListCollector bound to the fragment until the
 * calling coroutine is cancelled.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

internal class TouchListCollectSuspend(private val fragment: HeadsetTranslateModeTouchFragment) {
    suspend fun run() {
        fragment.viewModel.loadingFlow.collect(
            TouchListCollector<List<HeadsetTransBean>?>(fragment)
        )
    }
}
