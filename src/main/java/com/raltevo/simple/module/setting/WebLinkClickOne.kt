/*
 * Click handler for the about screen that opens WebClientActivity, passing string resource g5 as
 * the URL and the user protocol string as the page title.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import android.view.View
import com.raltevo.simple.R

class WebLinkClickOne(val activity: AboutUsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        WebClientActivity.Launcher.start(
            activity,
            Bundle().apply {
                putString(
                    "url",
                    activity.getString(R.string.g5)
                )
                putString("title", activity.getString(R.string.ts_user_protocol_str))
            })
    }
}
