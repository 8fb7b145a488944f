/*
 * The span gets a null colour argument. Its click opens host.vipServiceProtocol with the VIP
 * service string as the title. A fragment without a context ignores the click.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R

/**
 * VIP 服务协议链接，点击后打开协议页面。
 */
fun VipProtocolClickListener(host: SingleProductFragment): ColoredClickableSpan2 {
    return object : ColoredClickableSpan2(null) {
        override fun onClick(view: View) {
            val context = host.context ?: return
            openWebPage(
                context,
                host.vipServiceProtocol,
                context.getString(R.string.string_protocol_vip_service)
            )
        }
    }
}
