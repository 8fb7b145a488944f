/*
 * Shows an interstitial ad for the ad slot and translation-result flag passed in the launching
 * intent. initView reads both extras and, if no AdManager is set yet, takes one from getInstance
 * with an InterstitialAdListener bound to this activity. It then asks that manager to show the
 * interstitial, passing an InterstitialShowCallback.
 */
package com.raltevo.simple.ad

import com.norvavel.translate.ActivityAdInterstitialBinding
import com.norvavel.translate.BaseActivity
import com.norvavel.translate.InterstitialAdListener
import com.norvavel.translate.InterstitialShowCallback
import com.raltevo.simple.R

class AdInterstitialActivity : BaseActivity<ActivityAdInterstitialBinding>(R.layout.activity_ad_interstitial) {

    var position: String = ""

    var translateResult = false

    override fun initView() {
        // Missing extras fall back to an empty slot name and false.
        position = intent.getStringExtra("position") ?: ""
        translateResult = intent.getBooleanExtra("isTranslateResult", false)

        val helper = InterstitialShowCallback(this)
        if (adManager == null) {
            adManager = AdManager.getInstance().apply {
                adListener = InterstitialAdListener(this@AdInterstitialActivity)
            }
        }
        adManager?.showInterstitial(this, position, translateResult, helper)

    }

    var adManager: AdManager? = null


    companion object {
        const val DEFAULT_VALUE = 0
    }


}
