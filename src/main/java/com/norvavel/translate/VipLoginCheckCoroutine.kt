/*
 * Runs after a successful login. It notifies the pay SDK, shows a login toast and queries the
 * user. A VIP user sees an already-VIP toast and the activity closes; anyone else, including a
 * null user, continues to payment.
 */
package com.norvavel.translate

import android.widget.Toast
import com.base.subscribe.UserManager
import com.tools.pay.PaySdk
import kotlinx.coroutines.CoroutineScope

class VipLoginCheckCoroutine(val fragment: SubscribeBaseFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PaySdk.onLoginSuccess()
        MiscUtils.showToastResourceOffset(R.string.ts_login_suc)
        val currentUser = UserManager.queryUser()
        // requireActivity throws if the fragment is detached, before the dialog can be dismissed.
        val activity = fragment.requireActivity()
        val isVip = currentUser != null && currentUser.isVip
        fragment.loadingDialog.dismiss()
        if (isVip) {
            fragment.context?.let {
                Toast.makeText(it, R.string.ts_already_vip, Toast.LENGTH_SHORT).show()
            }
            activity.finish()
        } else {
            fragment.continuePayAfterLogin()
        }
    }

}
