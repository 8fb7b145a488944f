/*
 * On any click, passes the view's context and the source "setting_page" to
 * AnalyticsTracker.startVipOrSubActivity.
 */
package com.norvavel.translate

import android.view.View

class OpenSettingClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsTracker.startVipOrSubActivity(
            view.context,
            "setting_page"
        )
    }

}
