/*
 * Adapts an OutputStream to Sink. write drains byteCount bytes from the head segments of a
 * SegmentBuffer into the stream and checks the timeout before each chunk. flush and close go
 * straight to the stream.
 */
package com.norvavel.translate

import java.io.IOException
import java.io.OutputStream

class OutputStreamSink(private val out: OutputStream, private val sinkTimeout: SourceTimeout) : Sink {

  @Throws(IOException::class)
  override fun write(source: SegmentBuffer, byteCount: Long) {
    ByteArrayUtils.checkBounds(source.size, 0L, byteCount)

    var remaining = byteCount
    while (remaining > 0) {
      sinkTimeout.throwIfReached()
      val head = source.head!!

      // Each pass writes at most the unread bytes of the head segment; with 10000 remaining and
      // 8192 unread, it writes 8192 and loops for the rest.
      val toWrite = remaining.coerceAtMost((head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toWrite)
      head.pos += toWrite
      remaining -= toWrite
      source.size -= toWrite.toLong()

      // A fully read segment is unlinked from the buffer and handed to recycle.
      if (head.pos == head.limit) {
        source.head = head.pop()
        recycle(head)
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    out.flush()
  }

  @Throws(IOException::class)
  override fun close() {
    out.close()
  }

  override fun timeout(): SourceTimeout {
    return sinkTimeout
  }

  override fun toString(): String {
    return "sink($out)"
  }
}
