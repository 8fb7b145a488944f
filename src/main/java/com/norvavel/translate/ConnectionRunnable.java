/*
 * Runnable that captures two connections; run adds the second to Connection.a, then passes the
 * first and its current a_8 value to Connection.c, in that order.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.Connection;

@SuppressWarnings("all")
public final class ConnectionRunnable implements Runnable {
    public final Connection first;
    public final Connection second;

    public ConnectionRunnable(Connection st, Connection st2) {
        this.first = st;
        this.second = st2;
    }

    @Override
    public final void run() {
        Connection st = this.second;
        Connection.a.add(st);
        Connection st2 = this.first;
        Connection.c(st2, st2.a_8.getValue());
    }
}
