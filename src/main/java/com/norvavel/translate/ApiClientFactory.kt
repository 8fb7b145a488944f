/*
 * Builds one dynamic proxy per service interface. Each call on the proxy is parsed once into a
 * ServiceMethod, cached by Method, and then adapted with that call's arguments. The adapter and
 * converter lists are searched in order and the first non-null answer wins, so list position
 * decides which factory serves a type. HttpRetrofitBuilder fills these lists: build appends
 * ExecutorCallAdapterFactory after the caller's adapters and uses a new OkHttpClient when no call
 * factory was set.
 */
package com.norvavel.translate

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns an annotated service interface into calls over OkHttp: create gives an implementation
 * whose every method runs through RequestFactory, a call adapter and the converters.
 */
class ApiClientFactory(
    val callFactory: okhttp3.Call.Factory,
    val baseUrl: HttpUrl,
    val converterFactories: List<ApiConverter.Factory>,
    val callAdapterFactories: List<CallAdapter.Factory>,
    val callbackExecutor: Executor?
) {
    /**
     * Keyed by the interface Method, so annotations are parsed on a method's first call rather
     * than on every call. Under a race, getOrPut on a ConcurrentMap may run parseAnnotations twice
     * but stores and returns only one result.
     */
    private val serviceMethodCache = ConcurrentHashMap<Method, ServiceMethod<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        require(service.isInterface) { "API declarations must be interfaces." }
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service), InvocationHandler { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                method.invoke(this, *(args ?: emptyArray()))
            } else {
                loadServiceMethod(method).adapt(args ?: emptyArray())
            }
        }) as T
    }

    fun loadServiceMethod(method: Method): ServiceMethod<*> =
        serviceMethodCache.getOrPut(method) { ServiceMethod.parseAnnotations(this, method) }

    fun callAdapter(returnType: Type, annotations: Array<Annotation>): CallAdapter<*, *> {
        for (factory in callAdapterFactories) {
            // The first factory that returns non-null wins. With the builder's list, the caller's
            // factories are asked before ExecutorCallAdapterFactory.
            factory.get(returnType, annotations, this)?.let { return it }
        }
        throw IllegalArgumentException("Unable to create call adapter for $returnType")
    }

    /** The factories' stringConverter gives the converter from a value to its request body. */
    fun requestBodyConverter(type: Type): ApiConverter<Any?, *> {
        // RequestBody and its subtypes pass through unchanged, and no factory is asked.
        if (RequestBody::class.java.isAssignableFrom(TypeReflection.getRawType(type))) {
            return ApiConverter<Any?, Any?> { it }
        }
        for (factory in converterFactories) {
            @Suppress("UNCHECKED_CAST")
            factory.stringConverter(type)?.let { return it as ApiConverter<Any?, *> }
        }
        throw IllegalArgumentException("Unable to create @Body converter for $type")
    }

    /** ResponseBody and Unit are handled here; every other type by the first factory that can. */
    fun responseBodyConverter(type: Type, isStreaming: Boolean = false): ApiConverter<ResponseBody, *> {
        if (type == ResponseBody::class.java) {
            // Streaming hands over the live body unread. Otherwise the whole body is read into
            // memory and the original is closed by use, so the returned copy stays readable after
            // the connection is released.
            return if (isStreaming) {
                ApiConverter<ResponseBody, ResponseBody> { it }
            } else {
                ApiConverter<ResponseBody, ResponseBody> { body -> body.use { it.bytes().toResponseBody(it.contentType()) } }
            }
        }
        if (type == Unit::class.java || type == Void::class.java) {
            // Unit and Void replies are closed without being read, which frees the connection.
            return ApiConverter<ResponseBody, Unit> { it.close() }
        }
        // Factories get no annotations here, so a factory that chooses by annotation sees none.
        val annotations = emptyArray<Annotation>()
        for (factory in converterFactories) {
            factory.responseBodyConverter(type, annotations, this)?.let { return it }
        }
        throw IllegalArgumentException("Unable to create converter for $type")
    }

    class HttpRetrofitBuilder {
        private var baseUrl: HttpUrl? = null
        val converterFactories = ArrayList<ApiConverter.Factory>()
        val callAdapterFactories = ArrayList<CallAdapter.Factory>()
        var callFactory: okhttp3.Call.Factory? = null
        var callbackExecutor: Executor? = null

        fun baseUrl(url: String) = apply {
            val httpUrl = url.toHttpUrl()
            // A trailing slash makes the last path segment empty. A base ending in /api/ gives the
            // segments api and "" and passes; one ending in /api gives only api and fails.
            // toHttpUrl itself throws on a malformed URL.
            require(httpUrl.pathSegments.last() == "") { "baseUrl must end in /: $url" }
            baseUrl = httpUrl
        }

        fun build(): ApiClientFactory {
            val url = checkNotNull(baseUrl) { "Base URL required." }
            // The plain HttpCall adapter comes last, after the ones the caller added.
            val adapters = ArrayList(callAdapterFactories)
            adapters.add(ExecutorCallAdapterFactory(callbackExecutor))
            // The converter list is copied, and the adapter list was copied above, so builder
            // changes made after build do not reach this factory.
            return ApiClientFactory(
                callFactory ?: OkHttpClient(), url, ArrayList(converterFactories), adapters, callbackExecutor
            )
        }
    }
}
