/*
 * Runs one of three unrelated actions, chosen by type. target is cast to the class that each
 * action needs, so a mismatched target throws ClassCastException.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag

class PhoneLoginAction(
    private val target: Any,
    private val type: Int
) : Function0<Unit> {
    
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as AutoRenewalFragment2
                // Launched in the fragment's lifecycleScope, so CancelSubscribeCoroutine is
                // cancelled when the fragment is destroyed.
                AppCoroutineUtils.launchCoroutine(fragment.lifecycleScope, null, 0, CancelSubscribeCoroutine(fragment, null), 3)
            }
            1 -> {
                val fragment = target as PlNoSmsFrag
                val binding = fragment.binding
                // Both steps are safe calls: nothing is selected when the binding is gone, and
                // nothing is reported when no callback is registered.
                binding?.closeIcon?.isSelected = true
                val callback = PhoneLoginHelper.mPlCallback
                callback?.onName("sms_login")
            }
            else -> {
                val activity = target as PlNoteLoginActivity
                // Runs the activity's inherited finish(), bypassing its own override
                PlNoteLoginActivity.`_access$finish$s_847601390`(activity)
                // Both transition animations are zero, so the activity closes without an
                // animation.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
