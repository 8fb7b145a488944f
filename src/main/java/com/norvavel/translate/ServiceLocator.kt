/*
 * Lazily builds one shared API client for the app. The companion holds a lazily created singleton
 * and a hostname verifier that rejects a null host or session before deferring to OkHttp's
 * verifier. On first read, the retrofit getter builds an OkHttpClient and an ApiClientFactory on
 * top of it and caches both. Later reads return the cached client.
 */
package com.norvavel.translate

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor

class ServiceLocator {
  private var okHttpClient: OkHttpClient? = null
  private var apiClient: ApiClientFactory? = null

  companion object NetworkClientHolder {
    /**
     * The first access runs NetworkClientFactory once under a lock; later accesses reuse that
     * instance.
     */
    val instance: ServiceLocator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkClientFactory)

    val hostnameVerifier: HostnameVerifier = object : HostnameVerifier {
      override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return hostname != null && session != null && OkHostnameVerifier.verify(hostname, session)
      }
    }

    fun get(): ServiceLocator = instance
  }

  object NetworkClientFactory : () -> ServiceLocator {
    override fun invoke(): ServiceLocator {
      return ServiceLocator()
    }
  }

  /**
   * A client already stored in okHttpClient is reused; only a missing one is built here.
   */
  val retrofit: ApiClientFactory
    get() {
      if (apiClient == null) {
        val client = okHttpClient ?: OkHttpClient.Builder().run {
          val loggingInterceptor = HttpLoggingInterceptor(TranslatorHttpLogger()).apply {
            this.level = HttpLoggingInterceptor.Level.BODY
          }

          // The host of the base URL is the one whose requests get signed.
          val url = "http://api.translator.example/"
          val encryptionHostSet = HashSet<String>()
          val hostStart = url.indexOf("//") + 2
          val pathIndex = url.indexOf("/", hostStart)
          val portIndex = url.indexOf(":", hostStart)
          // A port is cut off before the path, so "host:8080/x" yields "host".
          val hostname = if (portIndex != -1) {
            url.substring(hostStart, portIndex)
          } else if (pathIndex != -1) {
            url.substring(hostStart, pathIndex)
          } else {
            url.substring(hostStart)
          }
          encryptionHostSet.add(hostname)
          // LogParams(2): the first argument given (default mask 2), off as in a release build: the
          // pretty logger would read a one-pass upload body (a picked document's stream) before it is sent.
          val prettyLogParams = LogParams(false)

          // The same 60-second limit applies to connecting, reading and writing.
          val timeout = 60L
          connectTimeout(timeout, TimeUnit.SECONDS)
          readTimeout(timeout, TimeUnit.SECONDS)
          writeTimeout(timeout, TimeUnit.SECONDS)
          addInterceptor(AppHeaderInterceptor(encryptionHostSet, prettyLogParams))

          // The pretty logger is added as an application interceptor only when the log params
          // enable default logging.
          if (prettyLogParams.useDefaultLog) {
            LogUtils.log(prettyLogParams.tag, "addNetworkInterceptor")
            addInterceptor(LoggingInterceptor(PrettyLogger(prettyLogParams)))
          }

          // Network interceptors run after the application interceptors, around the actual network
          // exchange, so they see the request as it is sent.
          addNetworkInterceptor(LoggingInterceptorWrapper(loggingInterceptor))
          addNetworkInterceptor(UserAgentInterceptor())
          proxy(Proxy.NO_PROXY)
          eventListenerFactory(CallEventListenerFactory())
          proxySelector(NoProxySelector())
          // Replaces OkHttp's default verifier with the null-checking one from the companion.
          hostnameVerifier(NetworkClientHolder.hostnameVerifier)
          build()
        }
        okHttpClient = client

        apiClient = ApiClientFactory.HttpRetrofitBuilder().run {
          baseUrl("http://api.translator.example/")
          converterFactories.add(PrimitiveConverterFactory())
          // Dates use "yyyy-MM-dd HH:mm:ss", and untyped JSON numbers become Long when integral,
          // else Double (3 gives Long 3, 3.5 gives Double 3.5). Long fields are written as JSON
          // strings.
          val gson: Gson? = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .create()
          if (gson == null) {
            throw NullPointerException("gson == null")
          }
          converterFactories.add(GsonConverterFactory(gson))
          callAdapterFactories.add(ResultCallAdapterFactory(CallResultHandler()))
          // Calls go through the same OkHttpClient built or reused above.
          callFactory = ApiBaseUrlProvider(client)
          build()
        }
      }

      // The assertion holds because the branch above always assigns apiClient when it was null.
      return apiClient!!
    }
}
