package com.norvavel.translate

import com.raltevo.simple.ad.AdInterstitialActivity

/** The interstitial page's ad events: the page closes with the ad. */
class InterstitialAdListener(private val activity: AdInterstitialActivity) {
    fun onAdClosed() {
        activity.finish()
    }
}
