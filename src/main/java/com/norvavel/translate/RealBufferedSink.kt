/*
 * Buffers writes in memory and forwards them to a wrapped Sink. Each write goes into bufferField,
 * and then emitCompleteSegments pushes only whole segments downstream, so a partial tail stays
 * buffered until emit, flush or close. The write methods check the closed flag and throw
 * IllegalStateException after close. Close writes any remaining bytes, closes the sink and
 * rethrows the first error it met.
 */
package com.norvavel.translate

import java.io.IOException
import java.nio.ByteBuffer

class RealBufferedSink(@JvmField val sink: Sink) : ByteSink {
    @JvmField
    val bufferField = Buffer()
    override val buffer: Buffer
        get() = bufferField
    @JvmField
    var closed: Boolean = false

    override fun isOpen(): Boolean = !closed

    /**
     * Moves byteCount bytes from source into the buffer, then forwards whatever now fills complete
     * segments.
     */
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun writeUtf8(string: String) = commit { buffer.writeUtf8(string) }

    override fun writeByteString(byteString: ByteString) = commit { buffer.writeByteString(byteString) }

    override fun writeByteArray(source: ByteArray) = commit { buffer.write(source) }

    override fun writeByteArray(source: ByteArray, offset: Int, byteCount: Int) = commit { buffer.write(source, offset, byteCount) }

    override fun writeAllSource(source: ByteSource): Long {
        var totalBytesRead = 0L
        while (true) {
            // Reads at most 8192 bytes per pass until the source reports -1, so a 20000-byte
            // source gives reads of 8192, 8192 and 3616 and the method returns 20000.
            val readCount: Long = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun writeByte(b: Int) = commit { buffer.writeByte(b) }

    override fun writeShort(s: Int) = commit { buffer.writeShort(s) }

    override fun writeInt(i: Int) = commit { buffer.writeInt(i) }

    override fun writeLong(v: Long) = commit { buffer.writeLong(v) }

    override fun writeDecimalLong(v: Long) = commit { buffer.writeDecimalLong(v) }

    /**
     * Unlike emit, this writes only full segments; a partly filled last segment waits for more
     * data, emit, flush or close.
     */
    override fun emitCompleteSegments(): ByteSink {
        check(!closed) { "closed" }
        // The count is zero when no segment is full, and in that case nothing is written
        // downstream.
        val emitByteCount = buffer.completeSegmentByteCount()
        if (emitByteCount > 0L) {
            sink.write(buffer, emitByteCount)
        }
        return this
    }

    override fun emit(): ByteSink {
        check(!closed) { "closed" }

        // The whole buffer goes downstream, including a partly filled last segment.
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    @Throws(IOException::class)
    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        // The downstream flush runs even when the buffer was empty.
        sink.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        // A second close returns at once, so sink.close runs at most once.
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // closed is set even when writing or closing failed, and only the first error is rethrown.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout() = sink.timeout()

    override fun toString() = "buffer($sink)"

    /**
     * Shared wrapper for the single-call writers: it rejects use after close, runs the write,
     * pushes full segments and returns this sink for chaining.
     */
    private inline fun commit(write: () -> Unit) = apply {
        check(!closed) { "closed" }
        write()
        emitCompleteSegments()
    }
}
