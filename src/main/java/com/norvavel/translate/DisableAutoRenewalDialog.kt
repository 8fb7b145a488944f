/*
 * Shows a title-less dialog with a transparent window background for turning off auto-renewal.
 * Cancel dismisses it, while confirm passes the dialog itself to mDisableAutoRenewalBlock, which
 * leaves the dismissal to that block.
 */
package com.norvavel.translate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

class DisableAutoRenewalDialog : DialogFragment() {
    /**
     * This is lateinit, so assign it before confirm can be tapped; otherwise the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDisableAutoRenewalBlock: ((DialogFragment) -> Unit)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val contentView = inflater.inflate(R.layout.dialog_disable_auto_renewal, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.findViewById<TextView>(R.id.tv_cancel).setThrottledClickListener(
            block = { dismiss() }
        )
        contentView.findViewById<TextView>(R.id.confirm).setThrottledClickListener(
            block = { mDisableAutoRenewalBlock(this) }
        )

        // If the layout has no gift_bg view, the background image load is skipped.
        contentView.findViewById<ImageView>(R.id.gift_bg)?.let {
            Glide.with(it).load(R.drawable.hello_cancel_auto_renewal_bg).into(it)
        }

        return contentView
    }

}
