/*
 * Click span drawn in the given colour that opens WebClientActivity showing the VIP renewal page,
 * with the agreement title.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity

class HelpLinkClickListener(
    private val fragment: VipAgreementDialog,
) : ColoredClickableSpan("#2782FF") {
    override fun onClick(widget: View) {
        val defVip = VipAgreementDialog.Companion
        // Both URL and title come from string resources read through the fragment, so it must
        // still be attached when clicked.
        val extras = Bundle().apply {
            putString("url", fragment.resources.getString(R.string.ts_vip_renew_url))
            putString("title", fragment.getString(R.string.hello_vip_multiple_auto_agreement))
        }
        val activity = fragment.activity
        if (activity != null) {
            val requestCode = WebClientActivity.DEFAULT_CODE
            WebClientActivity.start(activity, extras)
        }
    }
}
