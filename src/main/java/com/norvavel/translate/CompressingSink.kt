package com.norvavel.translate

import java.io.IOException
import java.util.zip.Deflater

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Compresses the bytes written to it with [deflater] and writes them to [sink].
 */
class CompressingSink(sink: Buffer2, private val deflater: Deflater) : Sink {
    private val bufferedSink = ExceptionUtils.buffer(sink)
    private var finished = false

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        // byteCount is checked against source.size before any bytes are taken.
        ByteArrayUtils.checkBounds(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head = source.head!!
            // Each pass takes at most one head segment's readable bytes. For example, 10000 bytes
            // over segments of 8192 and 1808 take two passes.
            val toDeflate = Math.min(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)

            // Deflate those bytes into sink.
            deflateToSink(false)

            // Mark those bytes as read.
            source.size -= toDeflate.toLong()
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate.toLong()
        }
    }

    @IgnoreJRERequirement
    @Throws(IOException::class)
    fun deflateToSink(syncFlush: Boolean) {
        val buffer = bufferedSink.buffer2()
        // Output is emitted after every chunk. The loop ends only when the deflater wants more
        // input, and an unused tail segment is recycled.
        while (true) {
            val s = buffer.writableSegment(1)

            // A sync flush needs the 4-parameter overload of deflate().
            val deflated = if (syncFlush) {
                deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.data, s.limit, 8192 - s.limit)
            }
            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated
                bufferedSink.emit()
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        // A sync flush makes everything written so far decodable before the buffered sink flushes.
        deflateToSink(true)
        bufferedSink.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        if (finished) return

        // Emit deflated data to the underlying sink. If this fails, we'll still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            deflateToSink(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            bufferedSink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        // finished is set even when a step failed, so a second close does nothing.
        finished = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): SourceTimeout {
        return bufferedSink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($bufferedSink)"
    }
}
