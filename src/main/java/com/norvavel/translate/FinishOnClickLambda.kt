/*
 * A click handler, usable as a (View) -> Unit, that finishes the MsgDetailActivity it holds and
 * ignores the clicked view.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.notice.detail.MsgDetailActivity

class FinishOnClickLambda(private val activity: MsgDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
