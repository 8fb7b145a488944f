/*
 * Runs the follow-up action for one of four screens, choosing the branch by the integer receiver
 * and casting target to the type that branch expects. If a receiver is paired with a target of
 * another type, the cast fails with ClassCastException.
 */
package com.norvavel.translate

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

class DialogActionDispatcher(private val target: View.OnCreateContextMenuListener, private val receiver: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // 0 is a login success on ALiLoginActivity (toast, RESULT_OK, finish); 1 clicks the
        // dialog's action button; 2 resumes the phone-login callback and then submits
        // verification; any other value is treated as PhoneLoginWarnDialog.
        when(receiver){
            0 -> {
                val userInfo = it as UserInfo
                val aLi = target as ALiLoginActivity
                Toast.makeText(aLi, R.string.str_login_suc, Toast.LENGTH_SHORT).show()
                aLi.setResult(Activity.RESULT_OK)
                aLi.finish()
            }
            1 -> {
                val dialog = target as VipExitDetainmentDialog
                dialog.binding.actionButton.performClick()
            }
            2 -> {
                PhoneLoginHelper.mPlCallback?.onResume()
                val frag = target as PlVerifyInputFrag
                PlVerifyInputFrag.`_access$submitVerify`(frag)
            }
            else -> {
                val phoneLongWarnDialog = target as PhoneLoginWarnDialog
                phoneLongWarnDialog.callback?.invoke()
                phoneLongWarnDialog.dismiss()
            }
        }
    }
}
