/*
 * Presents Buffer2 as an OutputStream by passing every write straight to it. Close and flush do
 * nothing, so the delegate stays usable.
 */
package com.norvavel.translate

import java.io.OutputStream

internal class OutputStreamAdapter(
    private val delegate: Buffer2
) : OutputStream() {
    override fun write(b: Int) {
        delegate.writeByte(b)
    }

    override fun write(data: ByteArray, off: Int, len: Int) {
        delegate.write(data, off, len)
    }

    override fun close() {
    }

    override fun flush() {
    }

    override fun toString(): String = "$delegate.outputStream()"
}
