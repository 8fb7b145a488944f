/*
 * View click handler that closes the notice center screen by finishing its activity; the clicked
 * view is not used.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.notice.NoticeCenterActivity

class FinishNoticeAction(private val activity: NoticeCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
