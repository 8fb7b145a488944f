/*
 * Click handler for the about screen that opens WebClientActivity, passing string resource g3 as
 * the URL and the googleServer string as the page title.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import android.view.View
import com.raltevo.simple.R

class WebLinkClickThree(val activity: AboutUsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        WebClientActivity.Launcher.start(
            activity,
            Bundle().apply {
                putString(
                    "url",
                    activity.getString(R.string.g3)
                )
                putString("title", activity.getString(R.string.googleServer))
            })
    }
}
