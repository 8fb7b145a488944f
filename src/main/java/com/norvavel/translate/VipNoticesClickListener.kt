/*
 * Opens VipNoticesActivity from the dialog's context. When the dialog has no context, such as when
 * it is detached, the click does nothing.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.vip.notice.VipNoticesActivity

internal class VipNoticesClickListener(
    private val owner: MemberNoticeDialog
) : ViewClickHandler() {

    override fun onClick(view: View) {
        owner.context?.let { context ->
            val intent = Intent(context, VipNoticesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
