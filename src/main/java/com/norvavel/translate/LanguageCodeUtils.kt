/*
 * Keeps the text before the first hyphen, so zh-CN gives zh and en stays en.
 */
package com.norvavel.translate

object LanguageCodeUtils {
    @JvmStatic
    fun toBaseLanguage(code: String): String {
        return if (code.contains("-")) {
            return code.split("-")[0]
        } else {
            code
        }
    }
}
