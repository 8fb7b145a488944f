package com.norvavel.translate

import android.content.Context

/**
 * The app's token (tk) that its servers and SDKs are given (its
 * callers: MyApplication, TranslateTokenManager, WebpageTransViewModel). The real token came with
 * the app's keys; like the other keys of MyApplication it stands here as a placeholder.
 */
object TokenUtils {
    @JvmStatic
    fun getTK(context: Context): String = "YOUR_APP_TK"

    @JvmStatic
    fun getToken(context: Context): String = getTK(context)
}
