package com.norvavel.translate

import android.util.Log

/** The animation loader's log (tag LOTTIE): warnings and errors it meets on its way. */
object LogRecorder {
    private const val TAG = "LOTTIE"

    @JvmStatic
    fun recordName(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warning(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun recordError(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }
}
