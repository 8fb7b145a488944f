// Stand-in for the app's ad manager (the ad services are not rebuilt here): it holds no ads, so an
// interstitial asked for is never shown; the caller's callback hears so and the page goes on.
package com.raltevo.simple.ad

import android.app.Activity
import com.norvavel.translate.InterstitialAdListener
import com.norvavel.translate.InterstitialShowCallback

class AdManager private constructor() {
    /** Told when a shown interstitial closes (none is ever shown here). */
    var adListener: InterstitialAdListener? = null

    fun showInterstitial(activity: Activity, position: String, isTranslateResult: Boolean, callback: InterstitialShowCallback) {
        callback.invoke(false)
    }

    companion object {
        private val instanceLazy by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy
    }
}
