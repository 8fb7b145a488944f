/*
 * Opens a protocol page in a web activity on click, using the URL and title owned by the host
 * screen.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity

/**
 * 协议页面跳转
 * @param type 0: 用户协议， 其他: 会员服务协议
 */
class ProtocolClickListener2(
    val context: Any?,
    interval: Int,
    val type: Int
) :  SafeClickListener(interval) {


    override fun onClick(view: View) {
        when(type){
            0-> {
                // Type 0 requires an ALiLoginActivity as context; other types require a
                // PaymentResultDialog, and a mismatch throws ClassCastException.
                val act = context as ALiLoginActivity
                ToastUtil.startWebActivity(
                    act, act.userProtocolUrl,
                    act.getString(R.string.str_user_protocol)
                )
            }
            else->{
                val fra = context as PaymentResultDialog
                ToastUtil.startWebActivity(
                    fra.context,
                    fra.vipServiceProtocol,
                    fra.getString(R.string.string_protocol_vip_service)
                )

            }
        }
    }



}
