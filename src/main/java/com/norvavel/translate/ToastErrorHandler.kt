/*
 * Error callback that ignores the throwable and shows the permission-error toast.
 */
package com.norvavel.translate

/**
 * 失败回调：显示提示
 */
object ToastErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.ts_permission_error)
    }
}
