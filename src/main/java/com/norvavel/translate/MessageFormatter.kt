package com.norvavel.translate

/**
 * String joins the decompiled code calls in place of string templates.
 */
object MessageFormatter {
    @JvmStatic
    fun join(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()

    /** The same join under the name the streaming-ASR URL builder calls it by. */
    @JvmStatic
    fun format(first: String?, second: String?): String = join(first, second)
}
