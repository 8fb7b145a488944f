/*
 * Waits delayMillis on the background dispatcher, then calls UserManager2.requireLogin for the
 * landscape display feature, passing LandscapeScreenShowCallback.
 */
package com.norvavel.translate

import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowCallback

class LandscapeScreenShowTask(
    private val delayMillis: Long,
    private val activity: LandscapeScreenShowActivity,
) {

    suspend fun run() {
        CoroutineHelper.withContextCompat({ CryptoUtils.delay(delayMillis) }, AppDispatchers.background)
        UserManager2.requireLogin(
            activity,
            "横屏显示",
            LandscapeScreenShowCallback,
        )
    }
}
