/*
 * Ignores a null user info. A VIP user triggers MsgEvent 1 and 6 plus a payment-success toast, and
 * any other user triggers MsgEvent 5 plus an unavailable toast. In both cases onUserInfo, if
 * present, then receives the info.
 */
package com.norvavel.translate

import com.base.subscribe.bean.UserInfo
import com.raltevo.simple.event.MsgEvent

class VipStatusCallback(private val onUserInfo: ((UserInfo) -> Unit)?) : (UserInfo?) -> Unit {
    override fun invoke(info: UserInfo?) {
        info?.let {
            if (it.isVip) {
                EventBus2.getDefault().post(MsgEvent(1))
                EventBus2.getDefault().post(MsgEvent(6))
                ToastUtil.showToastResourceOffset(R.string.google_play_payment_success)
            } else {
                EventBus2.getDefault().post(MsgEvent(5))
                ToastUtil.showToastResourceOffset(R.string.vip_is_unavailable)
            }
            onUserInfo?.invoke(it)
        }
    }
}
