/*
 * Keeps one OkHttp WebSocket for speech recognition behind a state field that moves between NONE,
 * CONNECTING, CONNECTED and CLOSED. connect checks the Context and the network, opens the socket
 * with socketListener and arms timeoutRunnable. When a check fails it calls scheduleReconnect,
 * which backs off through reconnectRunnable and, after five attempts, notifies listeners instead.
 * send forwards data only while the state is CONNECTED.
 */
package com.norvavel.translate

import android.content.Context
import android.net.ConnectivityManager
import com.youdao.ydasr.AsrParams
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock

class AsrWebSocketClient @JvmOverloads constructor(
    context: Context,
    var url: String,
    val asrParams: AsrParams? = null
) {

    /**
     * Null, not empty, when no listeners remain, so readers must null-check it.
     */
    var listeners: ArrayList<CallbackAdapter>? = null
    val sendLock = ReentrantLock()
    var httpClient: OkHttpClient? = null
    var request: Request? = null
    var webSocket: WebSocket? = null
    /**
     * Weak, so the client does not keep the Context alive; a cleared reference makes connect stop.
     */
    val contextRef = WeakReference(context)
    var state = STATE_NONE
    val reconnectRunnable = ReconnectTask(this)
    var destroyed = false
    var retryCount = 0
    val socketListener = AsrSocketListener(this)
    var connecting = false
    val timeoutRunnable = ConnectTimeoutTask(this)

    fun send(data: ByteString) {
        val socket = webSocket
        // Data is dropped silently when there is no socket or the state is anything but CONNECTED,
        // including while CONNECTING.
        if (socket != null && state == STATE_CONNECTED) {
            if ((data as Any) is String) {
                socket.send(data as String)
            } else {
                socket.send(data)
            }
        }
    }


    /**
     * 启动或者重新连接WSS
     */
    @Synchronized
    fun connect() {
        val context = contextRef.get()
        // Context is gone: reset to NONE, post onStart to each listener on the main thread, and
        // make no connection attempt.
        if (context == null) {
            state = STATE_NONE
            MainThreadExecutor.post(Runnable {
                val currentListeners = listeners
                if (currentListeners != null) {
                    for (listener in currentListeners) {
                        listener.onStart()
                    }
                }
            })
            return
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No connected network counts as a failed attempt and goes through scheduleReconnect's
        // backoff.
        if (networkInfo == null || !networkInfo.isConnected) {
            scheduleReconnect()
            return
        }
        // Guards against opening a second socket when connect is called again before the first
        // attempt finishes.
        if (state == STATE_CONNECTING || state == STATE_CONNECTED) {
            return
        }

        state = STATE_CONNECTING
        connecting = false
        if (httpClient == null) {
            val builder = OkHttpClient.Builder()
            builder.retryOnConnectionFailure(false)
            httpClient = builder.build()
        }
        request = Request.Builder().url(url).build()
        // Cancels any calls still queued or running on this client before the new socket is
        // requested.
        httpClient!!.dispatcher.cancelAll()
        try {
            sendLock.lockInterruptibly()
            try {
                httpClient!!.newWebSocket(request!!, socketListener)
            } finally {
                sendLock.unlock()
            }
        } catch (e2: Throwable) {
            // 建连异常忽略
        }

        // Armed even if newWebSocket threw. It fires after asrParams.connectTimeout ms, or after
        // 10000 ms when there are no params.
        MainThreadExecutor.postDelayed(
            timeoutRunnable,
            if (asrParams == null) 10000L else asrParams.connectTimeout
        )
    }

    fun scheduleReconnect() {
        if (destroyed) {
            return
        }
        state = STATE_CLOSED

        // Delay is retryCount × 500 ms, capped at 10000 ms. Because the fifth call gives up, the
        // posted delays are 500, 1000, 1500 and 2000 ms.
        val i = retryCount + 1
        this.retryCount = i
        // From the fifth call on, no retry is posted; each listener gets onStart on the main
        // thread instead.
        if (i >= 5) {
            MainThreadExecutor.post(object : Runnable {
                override fun run() {
                    val currentListeners = listeners
                    currentListeners?.let {
                        for (listener in currentListeners) {
                            val context = contextRef.get()
                            if (context != null) {
                                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val networkInfo = connectivityManager.activeNetworkInfo
                                if (networkInfo == null || !networkInfo.isConnected) {
                                    listener.onStart()
                                    continue
                                }
                            }
                            listener.onStart()
                        }
                    }
                }
            })

            return
        }

        MainThreadExecutor.postDelayed(
            reconnectRunnable,
            if (this.retryCount * 500 > 10000) 10000L else this.retryCount * 500L
        )
    }

    fun removeListener(listener: CallbackAdapter) {
        if (listeners == null) {
            return
        }
        listeners!!.remove(listener)
        if (listeners!!.size == 0) {
            listeners = null
        }
    }

    companion object {
        const val STATE_NONE: Int = -1
        const val STATE_CONNECTING: Int = 0
        const val STATE_CONNECTED: Int = 1
        const val STATE_CLOSED: Int = 2
    }
}
