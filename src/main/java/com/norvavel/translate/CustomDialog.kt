/*
 * Dialog using the base dialog theme that shows a data-bound layout. Back presses and outside taps
 * can't close it; it closes only when the title view is tapped. show does nothing when the owning
 * Activity is finishing or destroyed, and it ignores a BadTokenException.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

class CustomDialog(context: Context) : Dialog(context, R.style.BaseDialogTheme) {

    /**
     * Stays null until onCreate has run.
     */
    var binding: BaseDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_custom_layout, null).apply {
            binding = DataBindingUtil.bind<BaseDataBinding>(this)
            // If binding is null, the plain inflated view becomes the content instead.
            setContentView(binding?.root ?: this)
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding?.titleView?.setOnClickListener(View.OnClickListener {
            try {
                // A failure while dismissing is ignored, so a tap on the title never crashes.
                dismiss()
            } catch (ignore: Exception) {

            }
        })
    }

    override fun show() {
        try {
            if (this.context is Activity){
                val activity = this.context as Activity
                if (activity.isFinishing || activity.isDestroyed){
                    return
                }
            }
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
