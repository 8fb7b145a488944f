/*
 * Opens a protocol web page on click, and the constructor used fixes which one. The
 * MembershipFragment constructor opens the VIP service protocol. The SplashPresenter constructor
 * opens the renewal protocol. The link-text constructor, type 2, maps its text to one of four URL
 * attributes in the subscribe theme. It then opens that URL titled with the text and runs the
 * dismiss callback. Types 0 and 1 do nothing when their fragment has no context.
 */
package com.norvavel.translate

import android.view.View
import androidx.fragment.app.Fragment
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.bean.ProductEntity

/**
 * 协议链接点击事件处理器
 *
 */
class ProtocolLinkClickListener2 : SafeClickListener {
    /**
     * 类型 0 续费订阅说明 1 会员服务协议
     */
    val type: Int
    val fragment: Fragment?

    /** Type 2: PaymentResultDialog's links, named by their text; the click also closes the dialog. */
    private var link = ""
    private var onDismiss: (() -> Unit)? = null

    constructor(fragment: MembershipFragment, interval: Int) : super(interval) {
        type = 1
        this.fragment = fragment
    }

    constructor(fragment: SplashPresenter) : super(null) {
        type = 0
        this.fragment = fragment
    }

    constructor(product: ProductEntity, dismiss: () -> Unit, link: String, color: Int) : super(color) {
        type = 2
        fragment = null
        this.link = link
        onDismiss = dismiss
    }

    override fun onClick(v: View) {
        if (type == 2) {
            val context = v.context
            // The match is exact against strings in the current locale. Any other text falls back
            // to the renewal protocol URL.
            val attr = when (link) {
                context.getString(R.string.str_term_of_use) -> R.styleable.SubscribeTheme_userProtocolUrl
                context.getString(R.string.string_protocol_privacy) -> R.styleable.SubscribeTheme_userPrivacyUrl
                context.getString(R.string.string_protocol_vip_service) -> R.styleable.SubscribeTheme_vipServiceProtocol
                else -> R.styleable.SubscribeTheme_vipRenewalProtocol
            }
            // Reads the attribute from the configured themeRes style.
            val theme = context.theme.obtainStyledAttributes(SubInitManager.subConfig.themeRes, R.styleable.SubscribeTheme)
            // A missing attribute yields an empty URL instead of null.
            val url = theme.getString(attr).orEmpty()
            // The TypedArray must be recycled after reading. The URL is already copied into a
            // String.
            theme.recycle()
            MiscUtils.startWebActivity(context, url, link)
            // The dialog is dismissed only after the web page has been started.
            onDismiss?.invoke()
            return
        }
        if (type == 0) {
            fragment as SplashPresenter
            val context = fragment.context ?: return
            MiscUtils.startWebActivity(
                context,
                fragment.vipRenewalProtocol,
                context.getString(R.string.string_protocol_renewal)
            )
        } else {
            // Only types 0, 1 and 2 are ever set, so this branch is always type 1.
            fragment as MembershipFragment
            val context = fragment.context ?: return
            MiscUtils.startWebActivity(
                context,
                fragment.vipServiceProtocol,
                context.getString(R.string.string_protocol_vip_service)
            )
        }
    }
}
