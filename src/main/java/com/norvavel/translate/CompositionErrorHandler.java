/*
 * Listener for a failed composition load. It receives the failure as a Throwable and either logs
 * it as a warning or fails fast.
 */
package com.norvavel.translate;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements LoadTaskListener {

    @Override
    public final void onResult(Object o) {
        final Throwable value = (Throwable) o;
        // 网络类异常只记录，其余视为解析失败
        if (((value instanceof SocketException) || (value instanceof ClosedChannelException) || (value instanceof InterruptedIOException) || (value instanceof ProtocolException) || (value instanceof SSLException) || (value instanceof UnknownHostException) || (value instanceof UnknownServiceException)) == false) {
            // The original throwable stays attached as the cause. For example,
            // SocketTimeoutException extends InterruptedIOException, so it is only logged, while
            // an error from malformed content would throw.
            throw new IllegalStateException("Unable to parse composition", value);
        }
        LogRecorder.warning("Unable to load composition.", value);
    }
}
