/*
 * Shows a fixed error toast for any error and ignores the throwable's details.
 */
package com.norvavel.translate

/**
 * 弹出错误信息
 */
object ShowErrorToastLambda : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        showToastResourceOffset(R.string.string_error)
    }
}
