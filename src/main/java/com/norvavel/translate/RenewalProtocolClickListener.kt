/*
 * The span is tinted with the given colour. Its click opens host.vipRenewalProtocol with a
 * resource-string title. A fragment without a context ignores the click.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R

/**
 * 续订协议链接，点击后打开协议页面。
 */
@Suppress("FunctionName")
fun RenewalProtocolClickListener(
    host: MembershipFragment,
    color: Int,
): ColoredClickableSpan2 {
    return object : ColoredClickableSpan2(color) {
        override fun onClick(view: View) {
            val context = host.context ?: return
            openWebPage(
                context,
                host.vipRenewalProtocol,
                context.getString(R.string.string_protocol_renewal)
            )
        }
    }
}
