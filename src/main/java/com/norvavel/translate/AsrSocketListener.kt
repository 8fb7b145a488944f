package com.norvavel.translate

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The streaming-ASR socket's events for its client: open makes it CONNECTED (retries start over,
 * the connect timeout is dropped, listeners hear onStart); close tells them onFinish; a failure
 * goes through the client's retry path. The recognition results themselves are read by the SDK's
 * engine (stubs/com/youdao/ydasr/AsrManager), not here.
 */
class AsrSocketListener(private val client: AsrWebSocketClient) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        client.webSocket = webSocket
        client.state = AsrWebSocketClient.STATE_CONNECTED
        client.retryCount = 0
        MainThreadExecutor.cancel(client.timeoutRunnable)
        MainThreadExecutor.post(Runnable { client.listeners?.forEach { it.onStart() } })
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        client.state = AsrWebSocketClient.STATE_CLOSED
        MainThreadExecutor.post(Runnable { client.listeners?.forEach { it.onFinish() } })
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        MainThreadExecutor.cancel(client.timeoutRunnable)
        client.scheduleReconnect()
    }
}
