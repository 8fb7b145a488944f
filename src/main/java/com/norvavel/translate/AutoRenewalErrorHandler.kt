/*
 * Handles a failure on the auto-renewal screen by logging the throwable's message under the
 * activity's simple class name and showing a generic error toast.
 */
package com.norvavel.translate

import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

internal class AutoRenewalErrorHandler(private val activity: ManageAutoRenewalActivity) : Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {
        val tag = activity.getSimpleClassName()
        "${e.message}".logE(tag)
        ToastUtil.showToastResourceOffset(R.string.full_error)
    }
}
