/*
 * Clickable span, coloured through ColoredClickableSpan, that opens WebClientActivity with the
 * terms of service link as "url" and the term-of-use text as "title".
 */
package com.norvavel.translate

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipLinkClickListener2(private val activity: VipSingleItemActivity) :
    ColoredClickableSpan("#2782FF") {

    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            // Both values are read from string resources, so they follow the activity's current
            // locale.
            val termsOfServiceLink =
                activity.resources.getString(R.string.terms_of_service_link)
            putString("url", termsOfServiceLink)

            putString("title", activity.getString(R.string.term_of_use))
        }
        // The extras go in under the keys "url" and "title", and the started activity must read
        // them by those names.
        val intent = Intent(activity, WebClientActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
