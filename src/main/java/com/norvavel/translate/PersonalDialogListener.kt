package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.base.subscribe.UserManager
import kotlinx.coroutines.launch

/** The Me tab's sign-out confirm: the user is signed out and the tab shows the signed-out state. */
class PersonalDialogListener(private val fragment: PersonalCenterFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            if (UserManager.logout()) {
                MiscUtils.showToast(R.string.logout_success)
            }
            fragment.updateVipStatus(LoginHelper.isVip())
            fragment.refreshUserInfo()
        }
    }
}
