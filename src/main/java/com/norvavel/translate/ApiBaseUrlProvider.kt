/*
 * Chooses a base URL for a request from a tag string, as the resolveBaseUrl override of
 * BaseUrlCallFactory, which is built on the passed OkHttpClient.
 */
package com.norvavel.translate

import android.text.TextUtils
import okhttp3.OkHttpClient
import okhttp3.Request

class ApiBaseUrlProvider(
    okHttpClient: OkHttpClient
) : BaseUrlCallFactory(okHttpClient) {
    override fun resolveBaseUrl(
        newBaseUrTag: String,
        request: Request
    ): String {
        // Tags are matched exactly and case-sensitively, and the request argument plays no part in
        // the choice.
        return if (TextUtils.equals("xdplt", newBaseUrTag)) {
            "http://api.service.example/"
        } else if (TextUtils.equals("oneKeyLogin", newBaseUrTag)) {
            "https://login.service.example/"
        } else {
            ""
        }
    }
}
