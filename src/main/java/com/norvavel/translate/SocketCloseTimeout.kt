/*
 * Gives okio timeouts a SocketTimeoutException carrying any cause, and reacts to a timeout by
 * closing the socket.
 */
package com.norvavel.translate

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** 超时后关闭socket */
internal class SocketCloseTimeout(
    val socket: Socket
) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?) = SocketTimeoutException("timeout").apply {
        if (cause != null) {
            initCause(cause)
        }
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Close failures are logged as warnings, not thrown; an AssertionError is rethrown
            // unless ErrorUtils recognises it as a socket one.
            if (!ErrorUtils.isSocketAssertionError(e)) {
                throw e
            }
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
