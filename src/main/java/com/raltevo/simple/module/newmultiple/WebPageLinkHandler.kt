/*
 * Dark grey clickable span that opens a web page in WebClientActivity, with the page address and
 * title both taken from string resources.
 */
package com.raltevo.simple.module.newmultiple

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltevo.simple.R
import com.raltevo.simple.module.setting.WebClientActivity

class WebPageLinkHandler(private val activity: NewMultipleProductActivity) :
    NewMultipleProductActivity.ColoredClickableSpan("#4D4D4D") {
    override fun onClick(view: View) {
        // Passed to WebClientActivity as the "url" and "title" extras.
        val bundle = Bundle().apply {
            putString("url", activity.resources.getString(R.string.zdy_wz))
            putString("title", activity.getString(R.string.zdy))
        }
        activity.startActivity(Intent(activity, WebClientActivity::class.java).apply {
            putExtras(bundle)
        })
    }
}
