package com.norvavel.translate

/** The streaming-ASR socket did not open in time: the attempt is dropped and retried (the client's retry path). */
class ConnectTimeoutTask(private val client: AsrWebSocketClient) : Runnable {
    override fun run() {
        if (client.state == AsrWebSocketClient.STATE_CONNECTED) return
        client.webSocket?.cancel()
        client.webSocket = null
        client.scheduleReconnect()
    }
}
