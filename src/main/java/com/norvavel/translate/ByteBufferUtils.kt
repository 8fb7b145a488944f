package com.norvavel.translate

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/** Byte buffer helpers; the file write hands on to Glide's ByteBufferUtil. */
object ByteBufferUtils {

    /** Writes the buffer's bytes from position 0 to its limit into file. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(buffer: ByteBuffer, file: File) {
        ByteBufferUtil.toFile(buffer, file)
    }
}
