/*
 * Runs an action chosen by kind. Kind 0 marks the presenter's select icon and starts pay,
 * returning Unit. Any other kind creates a WebView that uses the activity as its context.
 */
package com.norvavel.translate

import android.webkit.WebView
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity

internal class DeferredViewAction(private val receiver: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val presenter = receiver as SplashPresenter
                presenter.binding?.selectIcon?.isSelected = true
                presenter.pay()
                Unit
            }
            else -> WebView(receiver as PhoneLoginWebClientActivity)
        }
    }
}
