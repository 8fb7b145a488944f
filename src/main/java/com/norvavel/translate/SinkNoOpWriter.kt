/*
 * A Sink that throws away every byte written to it and never times out.
 */
package com.norvavel.translate

import java.io.EOFException

class SinkNoOpWriter : Sink {
    override fun close() {
    }

    override fun flush() {
    }

    override fun timeout(): SourceTimeout {
        return SourceTimeout.NONE
    }

    @Throws(EOFException::class)
    override fun write(source: Buffer2, length: Long) {
        // Consumes length bytes from source, so the caller's buffer shrinks exactly as it would
        // after a real write. The method is declared to throw EOFException.
        source.skip(length)
    }
}
