package com.norvavel.translate

/**
 * The header interceptor ServiceLocator puts first: CommonHeaderInterceptor adds the device and
 * app headers to every request, and the signing parameters to requests for the hosts in
 * signHosts (all hosts when null).
 */
class AppHeaderInterceptor(val signHosts: Set<String>?, val config: LogParams) : CommonHeaderInterceptor() {
    val signEnabled: Boolean = true
}
