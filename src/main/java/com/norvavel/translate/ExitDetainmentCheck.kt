/*
 * Decides, when the user leaves the product screen, whether to close it or to show the
 * exit-retention dialog a single time. An expired trial on a timer SKU finishes the activity.
 * Otherwise a stored counter allows the dialog to show only once, and the activity must be
 * resumed. The newest dialog is kept in the shared weak ProductDialogHolder.dialogRef, so a second
 * dialog is not stacked over one that is still showing.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity
import java.lang.ref.WeakReference

class ExitDetainmentCheck(
    val skuDetail: SkuDetail,
    val activity: NewMultipleProductActivity
) : (String) -> Unit {

    override fun invoke(expireTime: String) {
        // True only when external is non-null and isNotTimerSku returns false; a null external
        // skips the expiry check.
        val canDetention =
            skuDetail.external?.isNotTimerSku()?.not() == true
        if (canDetention) {
            val isExpire = TrialTimeUtils.isExpired(
                expireTime
            )
            if (isExpire) {
                activity.finish()
                return
            }
        }
        val detentionCount = IncentiveInfo
            .getInstance()
            .getInt(
                "key_detention_show_count",
                0
            )
        
        if (detentionCount != 0) return
        
        // This is checked before the counter is written, so a call while the activity is not
        // resumed does not use up the single show.
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        
        // The counter is written before any show attempt, so a show that is skipped because of
        // saved state or a dialog already showing is not retried later.
        IncentiveInfo
            .getInstance()
            .putInt(
                "key_detention_show_count",
                1
            )
        
        ProductDialogHolder.ShowConfig(activity.supportFragmentManager, skuDetail).let { config ->
            val listener = ProductDialogHolder.ProductListenerHolder().apply {
                
                this.listener = VipExitDialogListener(activity)
            }
            
            listener.listener?.let { paymentCallback ->
                val dialog = ProductDialogHolder.dialogRef?.get()
                val isShowing = dialog != null && dialog.isShowing()
                if (!isShowing) {
                
                    VipExitDialogFragment.newInstance(
                        config.bean,
                        config.source
                    ).let { newDialog ->
                    
                        ProductDialogHolder.dialogRef =
                            WeakReference(newDialog)
                        ProductDialogHolder
                            .dialogRef
                            ?.get()
                            ?.takeIf { shownDialog ->
                                !config.manager.isStateSaved && !shownDialog.isShowing()
                            }
                            ?.let { shownDialog ->
                                shownDialog.show(config.manager, "VipExitDetainmentDialog")
                                shownDialog.callback = paymentCallback
                            }
                    }
                }
            }
        }
    }
}
