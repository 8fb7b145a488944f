package com.norvavel.translate

import android.view.View
import androidx.fragment.app.Fragment
import com.base.subscribe.R

/**
 * 协议链接点击事件处理器
 *
 */
class ProtocolLinkClickListener2 : SafeClickListener {
    /**
     * 类型 0 续费订阅说明 1 会员服务协议
     */
    val type: Int
    /**
     * The constructor fixes type: 1 with MembershipFragment, 0 with SplashPresenter. onClick casts
     * the fragment back according to type.
     */
    val fragment: Fragment

    constructor(fragment: MembershipFragment, interval: Int) : super(interval) {
        type = 1
        this.fragment = fragment
    }

    constructor(fragment: SplashPresenter) : super(null) {
        type = 0
        this.fragment = fragment
    }

    override fun onClick(v: View) {
        if (type == 0) {
            fragment as SplashPresenter
            // A detached fragment has no context, so the click is dropped.
            val context = fragment.context ?: return
            MiscUtils.startWebActivity(
                context,
                fragment.vipRenewalProtocol,
                context.getString(R.string.string_protocol_renewal)
            )
        } else {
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
