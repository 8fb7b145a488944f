package com.norvavel.translate

/** The toast helpers of ToastUtil, under the name most callers use. */
typealias MiscUtils = ToastUtil

/** ToastUtil's offset toast, as the result lambdas call it without a receiver. */
fun showToastResourceOffset(@androidx.annotation.StringRes resId: Int) = ToastUtil.showToastResourceOffset(resId)
