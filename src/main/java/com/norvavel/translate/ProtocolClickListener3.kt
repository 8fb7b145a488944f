/*
 * A clickable span whose click passes protocolRef's element, cast to String, and protocol to the
 * fragment's clickProtocol.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import kotlin.jvm.internal.Ref

class ProtocolClickListener3(
    number: Int,
    private val fragment: PlNoSmsFrag,
    private val protocolRef: Ref.ObjectRef<*>,
    private val protocol: String?
) : ClickableSpanBase(number) {
    override fun onClick(view: View) {
        try {
            // Any exception is swallowed, including a failed cast when the ref does not hold a
            // String.
            fragment.clickProtocol(protocolRef.element as String, protocol)
        } catch (e: Exception) {
        }
    }
}
