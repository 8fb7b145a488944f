package com.norvavel.translate

import com.raltevo.simple.ad.AdInterstitialActivity

/** The interstitial page's show result: when no ad could be shown, the page closes. */
class InterstitialShowCallback(private val activity: AdInterstitialActivity) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (!shown) activity.finish()
    }
}
