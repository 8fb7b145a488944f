/*
 * A ProxySelector whose select returns null instead of a proxy list and which ignores connection
 * failures.
 */
package com.norvavel.translate

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class NoProxySelector : ProxySelector() {
    override fun select(uri: URI): MutableList<Proxy>? = null
    override fun connectFailed(
        uri: URI,
        socketAddress: SocketAddress,
        e: IOException
    ) = Unit
}
