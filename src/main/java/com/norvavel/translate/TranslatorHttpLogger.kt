/*
 * An OkHttp logging sink that drops every message, plus string helpers: newBuilderWith presizes a
 * builder with initial content, and concatInt("page", 3) gives "page3".
 */
package com.norvavel.translate

import okhttp3.logging.HttpLoggingInterceptor

class TranslatorHttpLogger : HttpLoggingInterceptor.Logger {

    companion object {
        @JvmStatic
        fun newBuilderWith(capacity: Int, content: String): StringBuilder {
            val res = StringBuilder(capacity)
            res.append(content)
            return res
        }

        @JvmStatic
        fun concatInt(content: String, value: Int): String = StringBuilder(content).append(value).toString()
    }

    override fun log(message: String) {
        // 不输出日志
    }
}
