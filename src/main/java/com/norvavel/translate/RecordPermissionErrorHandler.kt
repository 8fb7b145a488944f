package com.norvavel.translate

/** A failed touch-mode permission request only shows a toast, as the storage check does. */
class RecordPermissionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.ts_permission_error)
    }

    companion object {
        @JvmField
        val INSTANCE = RecordPermissionErrorHandler()
    }
}
