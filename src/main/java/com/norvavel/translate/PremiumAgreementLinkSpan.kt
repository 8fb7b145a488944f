/*
 * A clickable span coloured #1F82FF. A click opens WebClientActivity, passing the premium service
 * agreement as the title and the can_cancel_any_time string resource as the URL, in a Bundle.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity

internal class PremiumAgreementLinkSpan : ColoredClickableSpan("#1F82FF") {
    override fun onClick(widget: View) {
        val context = widget.context?:return
        Bundle().apply {
            putString("title",context.getString(R.string.premium_service_agreement))
            putString("url",context.getString(R.string.can_cancel_any_time))
        }.let { WebClientActivity.Launcher.start(context, it) }
    }
}
