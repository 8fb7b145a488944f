package com.norvavel.translate

import android.app.Activity
import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

/**
 * Tap / failure handlers of the phone login pages.
 *
 * 0 — on failure, report `false` to the given callback.
 * 1 — toggle the SMS-privacy checkbox view + sync helper state.
 * 2 — notify the login callback + reload verify-input fragment data.
 * 3 — report the network error, log it, open the SMS login page unless the one-key UI is hidden,
 *     then quit the auth login page.
 */
class PhoneLoginActionLambda(
    private val kind: Int,
    private val target: Any?
) : (Any?) -> Unit {
    /**
     * Which cast applies to target and arg depends on kind; a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val setPrivacy = target as ((Boolean) -> Unit)?
                setPrivacy?.invoke(false)
            }
            1 -> {
                val checkBox = arg as View
                // The view's selected state leads; the fragment flag and the helper state are
                // copied from it after the toggle.
                checkBox.isSelected = !checkBox.isSelected
                val phoneFrag = target as PlPhoneInputFrag
                phoneFrag.privacyChecked = checkBox.isSelected
                PhoneLoginHelper.setSmsPrivacyState(phoneFrag.privacyChecked)
            }
            2 -> {
                PhoneLoginHelper.mPlCallback?.onClear()
                (target as PlVerifyInputFrag).initData()
            }
            else -> {
                val throwable = arg as Throwable
                PhoneLoginHelper.mPlCallback?.onQuad("one_key_login", "-1", "-1", "net_err")
                PhoneLoginLog.instance.log("失败 = ${throwable.message} ")
                // When the one-key UI is hidden, no SMS login page opens, but onStart and quitting
                // the auth page still run.
                if (!PhoneLoginHelper.isHideOneKeyUI) {
                    LoginLauncher.launchLogin(
                        PlNoteLoginActivity.Companion, target as Activity, 4
                    )
                }
                PhoneLoginHelper.mPlCallback?.onStart()
                OneKeyLoginHelper.authHelper?.quitLoginPage()
            }
        }
    }
}
