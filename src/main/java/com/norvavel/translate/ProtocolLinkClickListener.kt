/*
 * On click, opens the login web screen with the privacy protocol URL and a title read from textRef
 * at click time, so a title set after construction is still used.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

class ProtocolLinkClickListener(
    itemId: Int,
    private val dialog: PhoneLoginWarnDialog,
    private val textRef: Ref.ObjectRef<String>
) : ClickListenerBase(itemId) {
    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putString("url", PhoneLoginHelper.mProtocolParams.privacyProtocolUrl)
            putString("title", textRef.element)
        }
        CommonUtils.startLoginWebActivity(dialog.context, bundle)
    }
}
