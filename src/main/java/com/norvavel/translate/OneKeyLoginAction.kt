/*
 * Action that starts PhoneLoginHelper's one-key login flow from the given activity.
 */
package com.norvavel.translate

import android.app.Activity
import com.jywell.phonelogin.PhoneLoginHelper

class OneKeyLoginAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        PhoneLoginHelper.startOneKeyLogin(activity)
    }
}
