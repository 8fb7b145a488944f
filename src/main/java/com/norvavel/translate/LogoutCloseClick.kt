/*
 * A click callback that finishes the logout screen, whichever view was tapped.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.LogoutActivity

class LogoutCloseClick(private val activity: LogoutActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
