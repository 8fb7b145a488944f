/*
 * A coloured clickable link that passes the current link text and the fixed url to the fragment's
 * clickPrivacy.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import kotlin.jvm.internal.Ref

/**
 * Opens a policy page through the parent fragment.
 */
class PhoneLoginPrivacyLinkSpan(
    color: Int,
    fragemnt: PlPhoneInputFrag?,
    private val linkText: Ref.ObjectRef<String?>,
    private val url: String
) : ClickListenerBase(color) {
    private val fragemnt: PlPhoneInputFrag?
    override fun onClick(widget: View) {
        try {
            val fragment = fragemnt

            // The link text is read at click time, so later changes to the reference take effect.
            // If the fragment or the text is null, the exception is caught and the click does
            // nothing.
            fragment!!.clickPrivacy((linkText.element)!!, url)
        } catch (e: Exception) {
        }
    }

    init {
        this.fragemnt = fragemnt
    }
}
