/*
 * Error handler that ignores the throwable and shows the permission-error string as a toast.
 */
package com.norvavel.translate

object ErrorToastAction2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.ts_permission_error)
    }
}
