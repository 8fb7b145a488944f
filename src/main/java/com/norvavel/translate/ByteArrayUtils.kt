/*
 * Static byte helpers: a bounds check on an offset and count against a size, a region compare
 * across two arrays, and a two-digit hex form of one byte.
 */
package com.norvavel.translate

object ByteArrayUtils {
    @JvmField
    val DEFAULT_BUFFER: Buffer.Cursor = Buffer.Cursor()

    @JvmStatic
    fun checkBounds(size: Long, offset: Long, byteCount: Long) {
        // OR of two longs is negative if either is, so one test catches both; size - offset avoids
        // overflow. Example: size=10, offset=8, byteCount=3 throws, since 2 < 3.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    // Is the range of bytes at [start1, start1 + len) within a equal to [start2, start2+len)
    // within b?
    @JvmStatic
    fun rangeEquals(
        a: ByteArray,
        start1: Int,
        b: ByteArray,
        start2: Int,
        len: Int
    ): Boolean {
        // Indices aren't checked here, so bad starts raise the array's own exception; len 0
        // returns true.
        for (i in 0 until len) {
            if (a[i + start1] != b[i + start2]) return false
        }
        return true
    }

    @JvmStatic
    fun byteToHex(byte: Byte): String {
        val chars = CharArray(2)
        // The byte is sign-extended, so the mask matters: byte -1 gives index 15 for both chars.
        chars[0] = HEX_DIGITS[byte.toInt() shr 4 and 0xf]
        chars[1] = HEX_DIGITS[byte.toInt() and 0xf]
        return chars.concatToString()
    }

    const val MAGIC_CONSTANT = -1234567890
}
