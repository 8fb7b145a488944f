/*
 * Opens the login web page at the user-protocol URL, with the string currently held in the shared
 * reference used as its title.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

class ProtocolClickListener(
    background: Int,
    val myDialog: PhoneLoginWarnDialog,
    val htmlString: Ref.ObjectRef<String>,
) : ClickListenerBase(background) {
    override fun onClick(view: View) {
        // The reference is read at click time, so changes made to it after construction still
        // appear in the title.
        val title = htmlString.element
        val bundle = Bundle()
        bundle.putString("url", PhoneLoginHelper.mProtocolParams.userProtocolUrl)
        bundle.putString("title", title)
        CommonUtils.startLoginWebActivity(myDialog.context, bundle)
    }
}
