/*
 * Failure callback that ignores the throwable and shows the generic failed toast.
 */
package com.norvavel.translate

object ErrorToastHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.failed)
    }
}
