/*
 * Finds the APK signing block from the end of the ZIP. centralDirectoryOffset scans the file's
 * tail for the end record and reads the central directory offset from it. locateSigningBlock
 * checks the 24-byte footer just before that offset, then the leading size, and returns the pairs
 * as a little-endian slice. parseBlocks then splits those pairs into a map by ID. read moves the
 * channel's position, so calls on one channel must not overlap.
 */
package com.norvavel.translate

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

/**
 * Reads the APK signing block (the block of ID-value pairs that sits right before the ZIP central
 * directory) where channel tools write their entries.
 */
object ApkSignatureBlocks {

    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_MIN_SIZE = 22
    private const val MAGIC_LO = 0x20676953204b5041L // "APK Sig " little-endian
    private const val MAGIC_HI = 0x3234206b636f6c42L // "Block 42" little-endian

    /** The pairs of a signing block, without its size fields and magic. */
    class SigningBlock(val buffer: ByteBuffer)

    @Throws(IOException::class, SigningBlockNotFoundException::class)
    fun locateSigningBlock(channel: FileChannel): SigningBlock {
        val centralDirOffset = centralDirectoryOffset(channel)
        /**
         * 32 bytes is the least a block can take: an 8-byte leading size plus the 24-byte footer
         * of size and magic.
         */
        if (centralDirOffset < 32) throw SigningBlockNotFoundException("No room for a signing block")
        val footer = read(channel, centralDirOffset - 24, 24)
        val blockSize = footer.getLong(0)
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw SigningBlockNotFoundException("No APK signing block before the central directory")
        }
        /**
         * The size field counts everything except its own leading 8 bytes. For example, blockSize
         * 4096 gives totalSize 4104, starting 4104 bytes before the central directory.
         */
        val totalSize = blockSize + 8
        val start = centralDirOffset - totalSize
        if (blockSize < 24 || start < 0 || totalSize > Int.MAX_VALUE) {
            throw SigningBlockNotFoundException("Bad APK signing block size: $blockSize")
        }
        val block = read(channel, start, totalSize.toInt())
        /**
         * The leading size must match the copy in the footer.
         */
        if (block.getLong(0) != blockSize) throw SigningBlockNotFoundException("APK signing block sizes differ")
        block.position(8)
        /**
         * Drops the leading size and the 24-byte footer. For example, totalSize 4104 leaves bytes
         * 8 to 4080, which is 4072 bytes of pairs.
         */
        block.limit(totalSize.toInt() - 24)
        /**
         * slice resets byte order to big-endian, so the order is set again.
         */
        return SigningBlock(block.slice().order(ByteOrder.LITTLE_ENDIAN))
    }

    /** Each pair is an 8-byte length, a 4-byte ID and length - 4 bytes of value. */
    @Throws(SigningBlockNotFoundException::class)
    fun parseBlocks(pairs: ByteBuffer): Map<Int, ByteBuffer> {
        val result = LinkedHashMap<Int, ByteBuffer>()
        // Working on a duplicate leaves the caller's buffer position untouched. Fewer than 8
        // trailing bytes end the loop and are ignored.
        val buffer = pairs.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.remaining() >= 8) {
            val length = buffer.getLong()
            // A length under 4 cannot hold the ID, and one over remaining would run past the
            // block. This bound also keeps the toInt calls exact.
            if (length < 4 || length > buffer.remaining()) {
                throw SigningBlockNotFoundException("Bad pair length in the APK signing block: $length")
            }
            val next = buffer.position() + length.toInt()
            val id = buffer.getInt()
            // For example, length 12 gives a 4-byte ID and an 8-byte value. The value shares the
            // block's bytes and, being a slice, is big-endian. A repeated ID replaces the earlier
            // value.
            val value = buffer.slice()
            value.limit(length.toInt() - 4)
            result[id] = value
            buffer.position(next)
        }
        return result
    }

    private fun centralDirectoryOffset(channel: FileChannel): Long {
        val size = channel.size()
        if (size < EOCD_MIN_SIZE) throw SigningBlockNotFoundException("Not a ZIP file")
        // The end record is the last 22 bytes plus a comment of up to 65535 bytes.
        val searchSize = minOf(size, (EOCD_MIN_SIZE + 0xffff).toLong()).toInt()
        val tail = read(channel, size - searchSize, searchSize)
        // Scans backward from the latest possible start. A record counts only if its
        // comment-length field equals the number of bytes after it; with no comment, the match is
        // at searchSize - 22 with a length of 0.
        for (pos in searchSize - EOCD_MIN_SIZE downTo 0) {
            if (tail.getInt(pos) == EOCD_SIGNATURE &&
                (tail.getShort(pos + 20).toInt() and 0xffff) == searchSize - EOCD_MIN_SIZE - pos
            ) {
                // The offset field is unsigned 32-bit, hence the mask.
                return tail.getInt(pos + 16).toLong() and 0xffffffffL
            }
        }
        throw SigningBlockNotFoundException("No ZIP end of central directory record")
    }

    private fun read(channel: FileChannel, position: Long, size: Int): ByteBuffer {
        val buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        channel.position(position)
        // A single read may fill less than asked, so it loops. A result of -1 before the buffer is
        // full means the file is shorter than position + size.
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) throw IOException("Unexpected end of file")
        }
        buffer.flip()
        return buffer
    }
}
