/*
 * Click handler for a multi-image item that resets its current bean to not started, so the reload
 * retries it; with no current bean it simply reloads.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.LoadState
import com.raltevo.simple.module.camera.multiple.MultiImageItem

class ClearBeanStateOnClick(private val multi: MultiImageItem) : (View) -> Unit {
    override fun invoke(v: View) {
        val currentBean = multi.currentBean()
        // Reset the load state before reloading
        currentBean?.mState = LoadState.NO_START_LOAD
        multi.reload()
    }
}
