/*
 * Reads ahead from an upstream buffered source without consuming it, copying from the upstream
 * buffer at an offset that grows with each read. It records the upstream head segment and its
 * position so that any consumption through upstream makes later reads fail.
 */
package com.norvavel.translate

class PeekSource(private val upstream: BufferedSource) : ByteSource {

    private var closed = false
    private val buffer = upstream.buffer
    private var segment = buffer.head
    private var segmentPos = segment?.pos ?: -1
    private var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        check(!closed) { "closed" }

        // The peeked segment must still be the upstream buffer's head at the same position
        val head = segment
        val currentHead = buffer.head
        val valid = head == null || (head === currentHead && currentHead != null && segmentPos == currentHead.pos)
        if (!valid) {
            throw IllegalStateException("Peek source is invalid because upstream source was used")
        }

        if (byteCount == 0L) return 0L

        // Asks upstream to buffer at least one byte beyond those already peeked; if it cannot, -1
        // signals end of stream.
        if (!upstream.request(bytesRead + 1)) return -1L

        if (segment == null) {
            val newHead = buffer.head
            if (newHead != null) {
                segment = newHead
                segmentPos = newHead.pos
            }
        }

        // With 10 bytes buffered and 4 already peeked, a request for 100 copies 6.
        val toCopy = minOf(byteCount, buffer.size - bytesRead)
        buffer.copyTo(sink, bytesRead, toCopy)
        bytesRead += toCopy
        return toCopy
    }

    override fun timeout(): Timeout = upstream.timeout()

    override fun close() {
        closed = true
    }

}
