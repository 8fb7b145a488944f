/*
 * Runs one of three UI or network actions chosen by `type`, casting `target` to the type that
 * action needs; a mismatched target throws ClassCastException. 0 refreshes the activity's menu, 1
 * hides the webpage toolbar, and any other value handles a possible network loss on the callback's
 * observer.
 */
package com.norvavel.translate

import androidx.activity.ComponentActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity
import com.raltevo.simple.utils.NetChangeObserver
import com.raltevo.simple.utils.NetworkChangeCallback

class ActionRunnable2(
    private val target: Any,
    private val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as ComponentActivity
                activity.invalidateMenu()
            }

            1 -> {
                val activity = target as WebpageTransActivity
                activity.setToolbarVisible(false)
            }

            else -> {
                val checker = target as NetworkChangeCallback
                val netChangeObserver = checker.observer
                val currentTime = System.currentTimeMillis()
                // Debounces loss reports: with the last change at 5000 ms and now 5800 ms, the 800
                // ms gap is not above 1000, so nothing happens even while offline.
                if (!netChangeObserver.isNetworkAvailable() && currentTime - netChangeObserver.lastNetworkChangeTime > 1000) {
                    // Reads the clock again instead of reusing currentTime, so the stored time can
                    // be a few milliseconds later.
                    netChangeObserver.lastNetworkChangeTime = System.currentTimeMillis()
                    netChangeObserver.logTag()
                    netChangeObserver.listener?.onNetworkLost()
                    netChangeObserver.connectionType = 3
                    netChangeObserver.networkType = NetChangeObserver.NetworkType.NETWORK_NO
                }
            }
        }
    }
}
