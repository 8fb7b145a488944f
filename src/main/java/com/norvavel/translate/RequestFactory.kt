/*
 * Turns annotated interface methods into OkHttp requests in two phases. parseAnnotations reads a
 * method once, collecting the verb, relative URL, fixed headers and Content-Type, and builds one
 * handler per parameter. create then runs those handlers for each call against a fresh Builder,
 * which gathers query pairs, form or multipart parts, headers, a body or a replacement URL.
 * Finally create resolves the URL against the factory's base, picks the body and attaches the
 * method and arguments as a tag.
 */
package com.norvavel.translate

import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reads a service method's annotations once (GET/POST, BaseUrl headers, FormUrlEncoded, Multipart,
 * and per parameter Body, Field, FieldMap, Query, HeaderMap, Part, ParameterAnnotation for a full
 * URL) and builds an OkHttp request from each call's arguments.
 */
class RequestFactory private constructor(
    private val method: Method,
    private val baseUrl: HttpUrl,
    val httpMethod: String,
    private val relativeUrl: String,
    private val headers: Headers,
    private val contentType: MediaType?,
    private val hasBody: Boolean,
    private val isFormEncoded: Boolean,
    private val isMultipart: Boolean,
    private val handlers: Array<((Builder, Any?) -> Unit)?>,
    val isKotlinSuspendFunction: Boolean,
    val isStreaming: Boolean
) {
    /** Per-call state the parameter handlers write into. */
    class Builder(headers: Headers, isFormEncoded: Boolean, isMultipart: Boolean) {
        /**
         * A copy of the method's fixed headers, so headers that one call adds never leak into
         * later calls.
         */
        val headers: Headers.Builder = headers.newBuilder()
        /**
         * Pairs keep argument order and duplicates; create appends them after any query already in
         * the URL.
         */
        val query = ArrayList<Pair<String, String>>()
        val form: FormBody.Builder? = if (isFormEncoded) FormBody.Builder() else null
        /**
         * Uses multipart/form-data; it is null unless the method is Multipart, just as form is
         * null unless it is FormUrlEncoded.
         */
        val multipart: MultipartBody.Builder? =
            if (isMultipart) MultipartBody.Builder().setType(MultipartBody.FORM) else null
        var body: RequestBody? = null
        var url: String? = null
    }

    /**
     * args needs at least as many elements as the method has parameters, since each index that has
     * a handler reads args[i].
     */
    fun create(args: Array<Any>): Request {
        val builder = Builder(headers, isFormEncoded, isMultipart)
        // A suspend method's last argument is its continuation, which has no handler.
        for (i in handlers.indices) {
            handlers[i]?.invoke(builder, args[i])
        }
        // A ParameterAnnotation argument replaces the annotated relative URL for this call only.
        val target = builder.url ?: relativeUrl
        // Resolution follows URL rules: with base path /api/, target v1/x gives /api/v1/x, target
        // /v1/x gives /v1/x, and a full URL replaces the base outright.
        val url = baseUrl.resolve(target)?.newBuilder()
            ?: throw IllegalArgumentException("Malformed URL. Base: $baseUrl, Relative: $target")
        for ((name, value) in builder.query) {
            url.addQueryParameter(name, value)
        }
        // An explicit Body wins over a form, and a form over multipart; a form with no fields
        // still builds an empty body, while OkHttp rejects a multipart body that has no parts.
        var body = builder.body ?: builder.form?.build() ?: builder.multipart?.build()
        // POST always gets a body here, because OkHttp's method() rejects a null body for POST.
        if (body == null && hasBody) {
            body = ByteArray(0).toRequestBody(null)
        }
        // The annotated Content-Type overrides the body's own type; when there is no body, as for
        // GET, it goes out as a header instead.
        if (contentType != null && body != null) {
            body = body.toContentType(contentType)
        } else if (contentType != null) {
            builder.headers.add("Content-Type", contentType.toString())
        }
        // Code holding the request can read the method and arguments back through
        // tag(InvocationTag::class.java).
        return Request.Builder()
            .url(url.build())
            .headers(builder.headers.build())
            .method(httpMethod, body)
            .tag(InvocationTag::class.java, InvocationTag(method, args.toList()))
            .build()
    }

    /**
     * Only the media type changes; length and bytes are delegated to the wrapped body.
     */
    private fun RequestBody.toContentType(type: MediaType): RequestBody {
        val delegate = this
        return object : RequestBody() {
            override fun contentType(): MediaType = type
            override fun contentLength(): Long = delegate.contentLength()
            override fun writeTo(sink: okio.BufferedSink) = delegate.writeTo(sink)
        }
    }

    companion object {
        /**
         * Every misuse found here throws IllegalArgumentException, so a badly annotated method
         * fails before any request is built.
         */
        fun parseAnnotations(factory: ApiClientFactory, method: Method): RequestFactory {
            var httpMethod: String? = null
            var relativeUrl = ""
            var hasBody = false
            var isFormEncoded = false
            var isMultipart = false
            var isStreaming = false
            val headers = Headers.Builder()
            var contentType: MediaType? = null
            for (annotation in method.annotations) {
                when (annotation) {
                    is GET -> {
                        httpMethod = "GET"; relativeUrl = annotation.value
                    }
                    is POST -> {
                        httpMethod = "POST"; relativeUrl = annotation.value; hasBody = true
                    }
                    is BaseUrl -> for (header in annotation.value) {
                        // The colon must be neither first nor last: "Accept: text/plain" splits
                        // into Accept and text/plain, while ":x" or "X:" is rejected.
                        val colon = header.indexOf(':')
                        require(colon > 0 && colon < header.length - 1) {
                            "BaseUrl value must be in the form \"Name: Value\". Found: \"$header\""
                        }
                        val name = header.substring(0, colon).trim()
                        val value = header.substring(colon + 1).trim()
                        // Content-Type is matched case-insensitively and kept apart from the other
                        // headers; an unparseable value leaves contentType null, and a later
                        // Content-Type replaces an earlier one.
                        if (name.equals("Content-Type", ignoreCase = true)) {
                            contentType = value.toMediaTypeOrNull()
                        } else {
                            headers.add(name, value)
                        }
                    }
                    is FormUrlEncoded -> isFormEncoded = true
                    is Multipart -> isMultipart = true
                    is MethodMarker -> isStreaming = true
                }
            }
            // A null value here means neither GET nor POST appeared on the method.
            requireNotNull(httpMethod) {
                "HTTP method annotation is required (e.g., @GET, @POST, etc.) on ${method.name}"
            }
            require(!((isFormEncoded || isMultipart) && !hasBody)) {
                "FormUrlEncoded and Multipart need a method with a body (e.g., @POST): ${method.name}"
            }

            val types = method.genericParameterTypes
            val annotations = method.parameterAnnotations
            var isSuspend = false
            val handlers = arrayOfNulls<(Builder, Any?) -> Unit>(types.size)
            for (i in types.indices) {
                val handler = parameterHandler(factory, types[i], annotations[i])
                if (handler == null) {
                    // Only a last parameter whose raw type is Continuation may lack an annotation;
                    // it marks the method as suspend and keeps a null handler.
                    if (i == types.size - 1 && TypeReflection.getRawType(types[i]) == Continuation::class.java) {
                        isSuspend = true
                        continue
                    }
                    throw IllegalArgumentException("No annotation found for parameter ${i + 1} of ${method.name}")
                }
                handlers[i] = handler
            }
            return RequestFactory(
                method, factory.baseUrl, httpMethod, relativeUrl, headers.build(), contentType,
                hasBody, isFormEncoded, isMultipart, handlers, isSuspend, isStreaming
            )
        }

        /**
         * The first recognised annotation decides the handler; a null result means the parameter
         * has none.
         */
        private fun parameterHandler(
            factory: ApiClientFactory,
            type: Type,
            annotations: Array<Annotation>
        ): ((Builder, Any?) -> Unit)? {
            for (annotation in annotations) {
                // Field and FieldMap need FormUrlEncoded, and Part needs Multipart; otherwise the
                // !! on the null builder fails at call time. FieldMap and HeaderMap skip entries
                // whose value is null.
                when (annotation) {
                    is Body -> {
                        // The converter is looked up once here, not on each call.
                        val converter = factory.requestBodyConverter(type)
                        return { builder, value ->
                            requireNotNull(value) { "Body parameter value must not be null." }
                            // The converter must return an OkHttp RequestBody, or the cast throws.
                            builder.body = converter.convert(value) as RequestBody
                        }
                    }
                    is Field -> return { builder, value ->
                        each(value) { builder.form!!.add(annotation.value, it.toString()) }
                    }
                    is FieldMap -> return { builder, value ->
                        (value as Map<*, *>).forEach { (k, v) ->
                            if (v != null) builder.form!!.add(k.toString(), v.toString())
                        }
                    }
                    is Query -> return { builder, value ->
                        each(value) { builder.query.add(annotation.value to it.toString()) }
                    }
                    is HeaderMap -> return { builder, value ->
                        (value as Map<*, *>).forEach { (k, v) ->
                            if (v != null) builder.headers.add(k.toString(), v.toString())
                        }
                    }
                    is Part -> return { builder, value ->
                        each(value) { builder.multipart!!.addPart(it as MultipartBody.Part) }
                    }
                    is ParameterAnnotation -> return { builder, value ->
                        builder.url = requireNotNull(value) { "Url parameter must not be null." }.toString()
                    }
                }
            }
            return null
        }

        /** Null values are skipped; an iterable or array gives one entry per element. */
        private fun each(value: Any?, action: (Any) -> Unit) {
            // For example, Query("q") with listOf("a", null, "b") adds q=a and q=b.
            when (value) {
                null -> Unit
                is Iterable<*> -> value.forEach { if (it != null) action(it) }
                is Array<*> -> value.forEach { if (it != null) action(it) }
                else -> action(value)
            }
        }
    }
}
