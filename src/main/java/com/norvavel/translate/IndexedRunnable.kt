package com.norvavel.translate

import android.os.Bundle
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity

/**
 * The one-key sign-in page's posted work, by kind. Kind 3 (PhoneLoginConfigurator.openWebPage):
 * opens the protocol page named by the bundle's "url" and "title" over the configurator's activity.
 */
class IndexedRunnable(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val configurator = target as PhoneLoginConfigurator
                val bundle = arg as Bundle
                PhoneLoginWebClientActivity.start(configurator.activity, bundle.getString("title"), bundle.getString("url"))
            }
        }
    }
}
