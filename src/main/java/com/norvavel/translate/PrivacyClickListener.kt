/*
 * Click span that calls the fragment's clickPrivacy, reading the URL from the shared reference
 * only when clicked.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import kotlin.jvm.internal.Ref

class PrivacyClickListener(
    color: Int,
    val fragment: PlNoSmsFrag,
    val privacyUrlRef: Ref.ObjectRef<String>,
    val privacyType: String
) : ClickableSpanBase(color) {

    override fun onClick(view: View) {
        try {
            // Any exception from clickPrivacy is caught and dropped.
            fragment.clickPrivacy(privacyUrlRef.element, privacyType)
        } catch (e: Exception) {
        }
    }
}
