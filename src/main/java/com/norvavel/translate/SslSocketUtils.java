/*
 * Turns on TLS session ticket use for a given socket via Android's SSLSockets.
 */
package com.norvavel.translate;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SslSocketUtils {
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
