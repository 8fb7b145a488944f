/*
 * Click handler shared by two screens that picks its action by kind: kind 0 offers the
 * cancel-renewal dialog on the auto-renewal screen, and any other kind closes a message dialog and
 * passes the click on to its negative listener.
 */
package com.norvavel.translate

import android.view.View
import androidx.fragment.app.Fragment
import com.base.subscribe.R

/**
 * For kind 0 the owner must be AutoRenewalFragment2, otherwise MessageDialogFragment. A mismatch throws
 * ClassCastException.
 */
class ActionClickListener2(private val owner: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = owner as AutoRenewalFragment2
                // The dialog opens only while the action text equals the cancel-auto-renewal
                // string; with a null binding the comparison is false and the click does nothing.
                if (fragment.binding?.actionText?.text == fragment.getString(R.string.str_cancel_auto_renewal)) {
                    CancelRenewalDialog(fragment.requireContext(), PhoneLoginAction(fragment, 0)).show()
                }
            }
            else -> {
                val dialog = owner as MessageDialogFragment
                dialog.dialog?.dismiss()
                dialog.negativeClickListener?.onClick(v)
            }
        }
    }
}
