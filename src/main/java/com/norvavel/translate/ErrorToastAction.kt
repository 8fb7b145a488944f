/*
 * Error handler that ignores the throwable and shows the network-error toast.
 */
package com.norvavel.translate

object ErrorToastAction : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        MiscUtils.showToastResourceOffset(R.string.network_err)
    }
}
