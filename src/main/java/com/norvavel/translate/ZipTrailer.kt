package com.norvavel.translate

import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The channel written into a ZIP comment: [value][2-byte little-endian length][8-byte marker]
 * at the very end of the file.
 */
object ZipTrailer {

    private val MAGIC = "ltlovezh".toByteArray(Charsets.US_ASCII)

    fun hasMagic(tail: ByteArray): Boolean = tail.contentEquals(MAGIC)

    @Throws(IOException::class)
    fun readShort(file: RandomAccessFile): Short {
        val bytes = ByteArray(2)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).short
    }
}
