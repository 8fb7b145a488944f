package com.tools.pay

/**
 * Common part of the sign-in and auth-code callbacks.
 */
interface AuthListener {
    fun onStart()

    /**
     * code: the SDK's or server's code; message: the server's messageInfo (e.g. "H3017") or "";
     * detail: text to show.
     */
    fun onError(code: Int, message: String?, detail: String?)
}
