package com.norvavel.translate

import android.view.View

/** Click handler for the home banner. */
internal class HomeBannerClick(private val host: HomeTextTranslationFragment) :
    (View) -> Unit {

    override fun invoke(it: View) {
        // Forwards to the host with the fixed key "home_banner".
        host.copyText("home_banner")
    }
}
