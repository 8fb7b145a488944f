/*
 * Adapts a java.io.InputStream to ByteSource. Each read checks the timeout, then fills at most one
 * tail segment of the sink Buffer2 with a single InputStream.read call. It advances the segment
 * limit and the buffer size together, so the buffer stays consistent.
 */
package com.norvavel.translate

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
    val input: InputStream,
    val timeout: SourceTimeout
) : ByteSource {

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) {
            "byteCount < 0: $byteCount"
        }
        if (byteCount == 0L) return 0L
        try {
            timeout.throwIfReached()
            val s = sink.writableSegment(1)
            // Caps the copy at the room left in the tail segment, taking 8192 as its capacity;
            // e.g. limit 8000 and byteCount 1000 copies at most 192.
            val maxToCopy = minOf(byteCount, (8192 - s.limit).toLong()).toInt()
            val bytesRead = input.read(s.data, s.limit, maxToCopy) // Throws IOException.
            if (bytesRead == -1) {
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return -1
            }
            s.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only this assertion is rethrown as an IOException so callers treat it as an I/O
            // failure; any other AssertionError propagates unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    @Throws(IOException::class)
    override fun close() = input.close()

    override fun timeout(): SourceTimeout = timeout

    override fun toString() = "source($input)"
}
