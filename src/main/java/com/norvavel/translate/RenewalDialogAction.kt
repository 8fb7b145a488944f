/*
 * Handles the confirm action of the cancel-auto-renewal dialog. Without a network connection it
 * only shows a toast. Otherwise it sends the cancel request through the activity's coroutine
 * helper, dismisses the dialog on success and shows a result toast on failure.
 */
package com.norvavel.translate

import androidx.fragment.app.DialogFragment
import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

class RenewalDialogAction(val activity: ManageAutoRenewalActivity) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.appContext)) {
            MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.error_no_network)
        } else {
            activity.runCoroutine {
                onSuccess {
                    dialog.dismiss()
                }
                onError { error ->
                    if (activity.isFinish) return@onError

                    // The NO_MORE_PRODUCT_RENEWAL code is treated as a successful cancel: the
                    // success toast shows and the screen closes. Any other error, or a
                    // non-SubError, shows the failure toast.
                    val subError = error as? SubError
                    if (subError?.code == SubInfoError.NO_MORE_PRODUCT_RENEWAL) {
                        MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.renewal_cancel_success)
                        activity.finish()
                    } else {
                        MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.renewal_cancel_failure)
                    }
                }

                onRequest {
                    VipServiceRepository().cancelAutoRenewal(activity)
                }
            }
        }
    }
}
