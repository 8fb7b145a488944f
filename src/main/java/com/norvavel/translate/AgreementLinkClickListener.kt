/*
 * Reads the user-protocol URL and the title only when clicked, puts them under the keys url and
 * title, and launches through `CommonUtils` with the dialog's context. Any exception is swallowed,
 * so a failed launch does nothing.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

// Opens the user agreement in the login web activity when the span is clicked.
internal class AgreementLinkClickListener(
    color: Int,
    private val dialog: PhoneLoginConfirmDialog,
    private val titleRef: Ref.ObjectRef<String>,
) : ClickableSpanBase(color) {

    override fun onClick(widget: View) {
        try {
            val bundle = Bundle()
            bundle.putString("url", PhoneLoginHelper.mProtocolParams.userProtocolUrl)
            // Read at click time, so a title set on the shared reference after the span was built
            // is the one sent.
            bundle.putString("title", titleRef.element)
            CommonUtils.startLoginWebActivity(dialog.context, bundle)
        } catch (_: Exception) {
        }
    }
}
