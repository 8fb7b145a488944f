/*
 * Notice dialog with one message and one button; neither a back press nor an outside touch closes
 * it. onCreate inflates and binds the layout, so setInfoAndButton has no effect until the dialog
 * is created, because binding is still null before then. The message goes into subtitleText, and
 * the button label goes into titleText, which also works as the button.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

/**
 * 消息提示弹窗，显示一段信息和一个按钮
 * @param context Context
 */
class MessageDialog(context: Context): Dialog(context, R.style.CustomDialog) {

    var binding: HeaderBinding? = null

    /** Set when the button closed the dialog. */
    var isConfirm = false

    fun setInfoAndButton(info: String, btnText: String) {
        binding?.subtitleText?.text = info
        binding?.titleText?.text = btnText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_warn_layout, null)
        binding = DataBindingUtil.bind<HeaderBinding>(view)
        // If binding returns null, the plain inflated view is used as the content.
        val defaultValue = binding?.root ?: view
        setContentView(defaultValue)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding?.titleText?.setOnClickListener {
            isConfirm = true
            dismiss()
        }
    }

    override fun show() {
        // Returns quietly for a finishing or destroyed activity, and ignores a BadTokenException
        // from a window token that is no longer valid.
        if (context is Activity && ((context as Activity).isFinishing || (context as Activity).isDestroyed)) {
            return
        }

        try {
            super.show()
        } catch (_: WindowManager.BadTokenException) {
        }
    }

    companion object {
        const val DEFAULT_KIND = 0x0
    }
}
