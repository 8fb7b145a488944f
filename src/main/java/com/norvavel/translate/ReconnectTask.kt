/*
 * Before reconnecting, rebuilds the URL of each registered session entry, copies it to that
 * entry's session and marks its owner as reconnecting, then calls connect on the client. connect
 * runs even when listeners is null.
 */
package com.norvavel.translate

import com.youdao.ydasr.AsrManager

class ReconnectTask(private val session: AsrWebSocketClient) : Runnable {
    override fun run() {
        val client = session
        val sessions = client.listeners
        if (sessions != null) {
            val iterator = sessions.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as SessionEntry
                entry.builder.buildUrl()
                val listener = entry.builder
                val targetSession = listener.session
                if (targetSession != null) {
                    targetSession.url = listener.mUrl
                }

                val audioListener = (listener as AudioChunkListener).listener as AsrManager.a
                val asr = audioListener.`this$0`
                // onAsrReconnecting fires only the first time for each owner, because
                // mHasReconnect is set to true on every pass.
                if (!asr.mHasReconnect) {
                    asr.mAsrListener.onAsrReconnecting()
                    asr.isHasConnected = true
                }
                asr.mHasReconnect = true
            }
        }
        client.connect()
    }
}
