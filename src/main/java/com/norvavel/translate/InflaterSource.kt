package com.norvavel.translate

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(private val source: BufferedSource, private val inflater: Inflater) : ByteSource {
    private var bufferedCount = 0
    private var closed = false

    /**
     * Inflates bytes into `sink`.
     *
     * @param sink the destination to receive the decompressed bytes.
     * @param byteCount the maximum number of bytes to inflate into `sink`.
     * @return the number of bytes decompressed into `sink`.
     */
    @Throws(IOException::class)
    fun inflateInto(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // A zero count returns before a tail segment is taken from the sink.
        if (byteCount == 0L) return 0
        try {
            // Eagerly write to the sink's segments. That way inflater is writing directly to our
            // buffer. This reduces the number of buffer copies.
            val tail = sink.writableSegment(1)
            // Output is capped at the tail segment's free space. For example, with limit 8000 and
            // byteCount 1000, at most 192 bytes are inflated.
            val maxBytesToWrite = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()

            // If inflater is in the middle of processing a chunk of data, repeatedly call it with
            // more output space as-is. It'll eventually reach one of three states: (1) it finishes
            // the chunk of data. (2) It wants more input. (3) It wants more output space.
            if (inflater.needsInput() && !source.exhausted()) {
                // Feed the source's head segment to the inflater.
                val head = source.buffer().head!!
                // Records how many head bytes were handed to the inflater, so the unconsumed part
                // can be worked out after inflating.
                bufferedCount = head.limit - head.pos
                inflater.setInput(head.data, head.pos, bufferedCount)
            }
            val bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToWrite)

            // If any bytes were buffered and not consumed by inflater, return them to the source.
            if (bufferedCount != 0) {
                // Only the consumed bytes are skipped. For example, 100 given and 30 remaining
                // skips 70 and leaves bufferedCount at 30.
                val toRelease = bufferedCount - inflater.remaining
                bufferedCount -= toRelease
                source.skip(toRelease.toLong())
            }
            if (bytesInflated > 0) {
                tail.limit = tail.limit + bytesInflated
                sink.size = sink.size + bytesInflated
                return bytesInflated.toLong()
            }
            // No output was produced, so the empty tail goes back to the pool rather than staying
            // in the sink.
            if (tail.pos == tail.limit) {
                // We allocated a tail segment, but didn't end up needing it. Recycle!
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
            }
            return 0
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    override fun close() {
        if (closed) return
        // The inflater is ended before the source is closed. A second call returns early.
        inflater.end()
        closed = true
        source.close()
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        while (true) {
            val bytesRead = inflateInto(sink, byteCount)
            if (bytesRead > 0) return bytesRead
            // Loops until bytes arrive. It returns -1 once the stream ends or needs a dictionary,
            // and throws if input runs out first.
            if (inflater.finished() || inflater.needsDictionary()) return -1
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    override fun timeout(): SourceTimeout = source.timeout()
}
