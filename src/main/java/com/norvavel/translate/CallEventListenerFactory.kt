/*
 * Gives OkHttp a new HttpTimingEventListener for each call, so calls never share a listener.
 */
package com.norvavel.translate

import okhttp3.Call
import okhttp3.EventListener

class CallEventListenerFactory : EventListener.Factory {
  override fun create(call: Call): EventListener {
    return HttpTimingEventListener()
  }
}
