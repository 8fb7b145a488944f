/*
 * Shows the permission-error toast for any throwable, ignoring the throwable itself.
 */
package com.norvavel.translate

object ErrorToastLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ToastUtil.showToastResource(R.string.ts_permission_error)
    }
}
