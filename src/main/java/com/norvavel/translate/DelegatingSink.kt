/*
 * Forwards write, flush, close and timeout straight to the wrapped sink. Subclasses override only
 * the calls they need to change.
 */
package com.norvavel.translate

import java.io.IOException

abstract class DelegatingSink(
    @get:JvmName("delegate")
    val delegate: Sink
) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate")
    )
    /**
     * Marked ERROR-level deprecated, so Kotlin sources that call it fail to compile and must read
     * the delegate property instead.
     */
    @JvmName("-deprecated_delegate")
    fun delegate(): Sink = delegate

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): SourceTimeout = delegate.timeout()

    override fun toString(): String {
        // Prints the runtime subclass name with the delegate's own string, for example
        // "CountingSink(" followed by the delegate's text and ")".
        return "${javaClass.simpleName}($delegate)"
    }
}
