package com.tools.pay

import okhttp3.Request

internal object RequestBuilders {
    fun builderFor(url: String): Request.Builder = Request.Builder().url(url)
}
