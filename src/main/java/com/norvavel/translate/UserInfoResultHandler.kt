/*
 * Handles a user-info result; null is ignored. A vip posts events 1 and 6 with a purchase toast,
 * anyone else gets event 5 with a restore toast, then the optional callback receives the info.
 */
package com.norvavel.translate

import com.base.subscribe.bean.UserInfo
import com.raltevo.simple.event.MsgEvent

class UserInfoResultHandler(val callback: ((UserInfo) -> Unit)?) :
    Function1<UserInfo?, Unit> {

    override operator fun invoke(info: UserInfo?) {
        if (info != null) {
            if (info.isVip) {
                EventBus2.getDefault().post(MsgEvent(1))
                EventBus2.getDefault().post(MsgEvent(6))
                showToastResourceOffset(R.string.purchase_success2)
            } else {
                EventBus2.getDefault().post(MsgEvent(5))
                showToastResourceOffset(R.string.restore_success)
            }
            callback?.invoke(info)
        }
    }

}
