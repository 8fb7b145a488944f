/*
 * Shows a non-cancelable confirm dialog from dialog_confirm that tells an optional listener about
 * confirm or cancel clicks, then dismisses itself. The text setters write into the binding, which
 * is assigned only in onCreate. Calls made before the dialog is first created are therefore lost.
 * show() does nothing for a finishing or destroyed activity and ignores BadTokenException.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

class PermissionTipDialog(context: Context) : Dialog(context, R.style.none) {

    companion object {
        const val defaultFlag = 0
    }

    var listener:LoadingDialogListener? = null

    interface LoadingDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    var binding:DialogConfirmBinding? = null

    fun setTitleText(value:String){
        binding?.secondText?.text = value
    }

    fun setMessageText(value:String){
        binding?.thirdText?.text = value
    }

    fun setConfirmText(value:String){
        binding?.fourthText?.text = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate =layoutInflater.inflate(R.layout.dialog_confirm, null)
        binding = DataBindingUtil.bind(inflate)
        // If binding is null, the inflated view is still shown, but no click listeners are
        // attached below.
        setContentView(binding?.root ?: inflate)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // fourthText acts as confirm and firstText as cancel; each calls the listener before
        // dismissing.
        binding?.fourthText?.setOnClickListener{
            listener?.onConfirm()
            dismiss()
        }

        binding?.firstText?.setOnClickListener{
            listener?.onCancel()
            dismiss()
        }
    }

    override fun show() {
        // Only an Activity context is checked; any other context goes straight to the guarded
        // show.
        if (context is Activity) {
            if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // ignore
        }
    }}
