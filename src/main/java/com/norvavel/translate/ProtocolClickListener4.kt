/*
 * A clickable text span that hands the current title and a protocol key to the phone input
 * fragment.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import kotlin.jvm.internal.Ref

// Forwards a protocol link click to the phone input page.
internal class ProtocolClickListener4(
    textSize: Int,
    private val frag: PlPhoneInputFrag,
    private val titleRef: Ref.ObjectRef<String>,
    private val protocolKey: String,
) : ClickableSpanBase(textSize) {

    override fun onClick(widget: View) {
        try {
            // titleRef is read at click time, so the latest title is passed; any exception from
            // the fragment is swallowed.
            frag.clickProtocol(titleRef.element, protocolKey)
        } catch (_: Exception) {
        }
    }
}
