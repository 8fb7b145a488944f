/*
 * Click handler for the about screen that opens WebClientActivity, passing string resource
 * afterSaleAddress as the URL and string g4 as the page title.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import android.view.View
import com.raltevo.simple.R

class WebLinkClickTwo(val activity: AboutUsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        WebClientActivity.Launcher.start(
            activity,
            Bundle().apply {
                putString(
                    "url",
                    activity.getString(R.string.afterSaleAddress)
                )
                putString("title", activity.getString(R.string.g4))
            })
    }
}
