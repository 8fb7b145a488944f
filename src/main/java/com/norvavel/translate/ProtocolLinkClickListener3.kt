/*
 * Clickable link that opens the VIP service protocol page, taking the URL from either a membership
 * fragment or a membership dialog.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R

class ProtocolLinkClickListener3(private val listener: View.OnCreateContextMenuListener, color: Int, private val span: Int) : SafeClickListener(color) {

    override fun onClick(view: View) {
        // span decides the cast: 0 means MembershipFragment, and any other value means
        // MembershipDialog. A mismatch throws ClassCastException.
        when (span) {
            0 -> {
                val fragment = listener as MembershipFragment
                // A fragment with no context makes the click do nothing.
                fragment.context?.let { context ->
                    MiscUtils.startWebActivity(context, fragment.vipServiceProtocol, context.getString(R.string.string_protocol_vip_service))
                }
            }
            else -> {
                val dialog = listener as MembershipDialog
                val url = dialog.vipServiceProtocol
                val title = dialog.getString(R.string.string_protocol_vip_service)
                MiscUtils.startWebActivity(dialog.context, url, title)
            }
        }
    }
}
