/*
 * Builds a centered, dimmed, full-width dialog from a fixed layout. The dialog closes from its
 * button, a back press or a touch outside. onCreate sets the theme before onCreateDialog builds
 * the window. showDialog refuses to show once state is saved or while the dialog is already
 * visible, and otherwise shows it under a fixed tag.
 */
package com.norvavel.translate

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class LifetimeVipBuySuccessDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, for the created dialog to use
        // it.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setContentView(R.layout.sub_forever_vip_buy_success_dialog)

        val btn1 = dialog.findViewById<AppCompatTextView>(R.id.tv1)
        btn1.setThrottledClickListener { dismissAllowingStateLoss() }

        dialog?.window?.setDimAmount(DIM_AMOUNT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setStatusBarColor(Color.TRANSPARENT)
        // The 100 dp bottom padding moves the content up from the exact center of the screen.
        dialog?.window?.decorView?.setPadding(
            0, 0, 0, DisplayUtils.dpToPx(100f)
        )

        // The attributes are read, changed to full width with height fitting the content, and then
        // assigned back so the window applies them.
        val attr = dialog?.window?.attributes
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attr
        dialog?.window?.setWindowAnimations(R.style.dialog_anim)

        return dialog
    }

    /**
     * Listener passed to [showDialog].
     */
    var confirmListener: (() -> Unit)? = null
    fun showDialog(fragmentManager: FragmentManager, confirmListener: () -> Unit) {
        // Calling show() after state is saved would throw IllegalStateException, so the request is
        // dropped instead.
        if (fragmentManager.isStateSaved) return
        // Prevents a second copy from being added while this one is showing.
        if (dialog?.isShowing == true) return
        this.confirmListener = confirmListener
        show(fragmentManager, "ForeverVipBuySuccessDialog")
    }

    companion object {
        fun newInstance() = LifetimeVipBuySuccessDialog()

        /** The confirm button: the dialog closes. */
        @JvmStatic
        fun handleClick(dialog: LifetimeVipBuySuccessDialog, view: View?) = dialog.dismissAllowingStateLoss()

        private const val STYLE_NORMAL = 0
        private const val DIM_AMOUNT = 0.6f
    }
}
