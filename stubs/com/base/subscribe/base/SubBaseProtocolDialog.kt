// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the renewal
// agreement a subscription must be agreed to before paying. Its confirm button (sub_agree_confirm
// in the page's dialog layout) ticks the agreement, closes the dialog and goes on to pay.
package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

open class SubBaseProtocolDialog : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = resources.getIdentifier("sub_agree_confirm", "id", requireContext().packageName)
        view.findViewById<View>(id)?.setOnClickListener {
            dismissAllowingStateLoss()
            (parentFragment as? SubBaseMultiFragment)?.agreeAndPay()
        }
    }
}
