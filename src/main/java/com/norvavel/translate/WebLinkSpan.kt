/*
 * Clickable span in the product protocol dialog that opens the privacy policy page in
 * WebClientActivity.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity

internal class WebLinkSpan(private val dialog: ProductProtocolDialog) : ColoredClickableSpan("#2782FF") {
    override fun onClick(view: View) {
        val webBundle = Bundle()
        webBundle.putString("url", dialog.resources.getString(R.string.product_privacy_policy_url))
        webBundle.putString("title", dialog.getString(R.string.product_privacy_policy))
        // Nothing opens once the dialog is no longer attached to an activity.
        dialog.activity?.let { WebClientActivity.Launcher.start(it, webBundle) }
    }
}
