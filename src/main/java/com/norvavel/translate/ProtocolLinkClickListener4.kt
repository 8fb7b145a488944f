/*
 * A clickable span in the phone login confirm dialog that opens the privacy protocol page, titled
 * by titleRef.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

// Opens the protocol page in the login web activity when the span is clicked.
internal class ProtocolLinkClickListener4(
    textSize: Int,
    private val dialog: PhoneLoginConfirmDialog,
    private val titleRef: Ref.ObjectRef<String>,
) : ClickableSpanBase(textSize) {

    override fun onClick(widget: View) {
        try {
            val title = titleRef.element
            val bundle = Bundle()
            // Whatever the title, the URL is always the privacy protocol URL from the shared login
            // parameters.
            val url = PhoneLoginHelper.mProtocolParams.privacyProtocolUrl
            bundle.putString("url", url)
            bundle.putString("title", title)
            // The dialog's context starts the activity; any failure while building or launching is
            // caught and the click does nothing.
            CommonUtils.startLoginWebActivity(dialog.context, bundle)
        } catch (_: Exception) {
        }
    }
}
