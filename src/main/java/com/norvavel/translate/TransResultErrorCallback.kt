package com.norvavel.translate

/** A failed download request on the document result screen: tells the user the download failed. */
class TransResultErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtil.showToastResourceOffset(R.string.download_failed)
    }

    companion object {
        @JvmField
        val INSTANCE = TransResultErrorCallback()
    }
}
