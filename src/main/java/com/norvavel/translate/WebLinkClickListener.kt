/*
 * Link span in the privacy dialog that opens the privacy protocol page in WebClientActivity.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.setting.WebClientActivity

class WebLinkClickListener(private val dialog: PrivacyDialog) : WxLoginActivity.LinkSpan() {

    override fun onClick(view: View) {
        // Both values come from the dialog's context resources and are passed through a Bundle
        // under the keys url and title, which WebClientActivity.Launcher receives.
        val args = Bundle().apply {
            putString("url", dialog.context.resources.getString(R.string.string_private_protocol_url))
            putString("title", dialog.context.getString(R.string.string_private))
        }
        WebClientActivity.Launcher.start(dialog.context, args)
    }
}
