/*
 * Logs one HTTP exchange around chain.proceed: request line, headers and body (or why the body was
 * left out), then the failure or the response status, timing, headers and body. Messages go
 * through the LevelLogger cast to PrettyLogger. The companion helpers choose between printing and
 * omitting a body. Response bodies are buffered and read from copies, so the Response returned to
 * the caller still has its full body.
 */
package com.norvavel.translate

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.GzipSource

/**
 * Logs the request and response lines, headers and printable bodies, tagging each message with a
 * Level. The logger is kept as LevelLogger and cast back to PrettyLogger at every use.
 */
class LoggingInterceptor @JvmOverloads constructor(
    logger: PrettyLogger
) : Interceptor {
    /**
     * intercept tags start lines and blank separators with NONE, header lines with HEADERS, body
     * text with BODY and END or failure lines with BASIC.
     */
    interface LevelLogger {
        fun log(level: HttpLoggingInterceptor.Level, message: String)
    }

    val logger: LevelLogger = logger
    val redactedHeaders: Set<String> = emptySet()

    fun logHeader(
        headers: Headers,
        i: Int
    ) {
        // Only exact, case-sensitive name matches in redactedHeaders have their value replaced
        // with "##".
        val value = if (redactedHeaders.contains(headers.name(i))) "##"
            else headers.value(i)
        val level = HttpLoggingInterceptor.Level.HEADERS
        val s = "${headers.name(i)}: " + value
        (logger as PrettyLogger).log(level, s)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestStartNs: Long
        val request = chain.request()
        val requestBody = request.body

        val connection = chain.connection()

        // The protocol is appended only when the chain has a connection; OkHttp gives none to
        // application interceptors, so the line then ends at the URL.
        var requestStartMessage = "--> REQUEST: " + request.method + ' ' +
                request.url + if (connection != null)
            " " + connection.protocol()
        else ""
        if (requestBody != null) {
            // contentLength() is -1 when unknown, which shows as "(-1-byte body)".
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)"
        }

        val alogger = logger as PrettyLogger
        alogger.log(HttpLoggingInterceptor.Level.NONE, requestStartMessage)

        val headers = request.headers
        if (requestBody != null) {
            val contentType = requestBody.contentType()
            // Content-Type and Content-Length set by the body are logged here only when missing
            // from the request headers, as the header loop below covers explicit headers alone.
            if (contentType != null && headers.get("Content-Type") == null) {
                alogger.log(
                    HttpLoggingInterceptor.Level.HEADERS,
                    "--> REQUEST: Content-Type: $contentType"
                )
            }
            if (requestBody.contentLength() != -1L && headers.get("Content-Length") == null) {
                alogger.log(
                    HttpLoggingInterceptor.Level.HEADERS,
                    "--> REQUEST: Content-Length: " + requestBody.contentLength().toString()
                )
            }
        }

        for (i in 0 until headers.size) {
            logHeader(headers, i)
        }

        // The cases are checked in order: no body, unsupported Content-Encoding, duplex, one-shot.
        // A one-shot or duplex body cannot be written to a buffer without using up what the real
        // call must send.
        if (requestBody == null) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "--> REQUEST: END " + request.method
            )
        } else if (hasEncodedBody(request.headers)) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "--> REQUEST: END " + request.method.toString() + " (encoded body omitted)"
            )
        } else if (requestBody.isDuplex()) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "--> REQUEST: END " + request.method.toString() + " (duplex request body omitted)"
            )
        } else if (requestBody.isOneShot()) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "--> REQUEST: END " + request.method.toString() + " (one-shot body omitted)"
            )
        } else {
            // A body past those checks can be written more than once, so copying it here still
            // leaves it sendable.
            val buffer = okio.Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            val charset: Charset = contentType?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8
            alogger.log(HttpLoggingInterceptor.Level.NONE, "")
            if (isPrintableBuffer(buffer)) {
                alogger.log(HttpLoggingInterceptor.Level.BODY, buffer.readString(charset))
                alogger.log(
                    HttpLoggingInterceptor.Level.BASIC,
                    (("--> REQUEST: END " + request.method.toString()).toString() + " (" + requestBody.contentLength()) + "-byte body)"
                )
            } else {
                alogger.log(
                    HttpLoggingInterceptor.Level.BASIC,
                    "--> REQUEST: END " + request.method
                            .toString() + " (binary " + requestBody.contentLength()
                            + "-byte body omitted)"
                )
            }
        }
        // The timer starts after request logging, so tookMs covers only the network call and later
        // interceptors.
        requestStartNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "<-- RESPONSE: HTTP FAILED: $e"
            )
            // Rethrowing keeps the failure visible to the caller after it is logged.
            throw e
        }
        alogger.log(HttpLoggingInterceptor.Level.NONE, "")
        val tookMs: Long
        tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStartNs)
        val responseBody = response.body!!
        val contentLength: Long = responseBody.contentLength()
        // For example, contentLength 512 gives "512-byte" and -1 gives "unknown-length".
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        alogger.log(
            HttpLoggingInterceptor.Level.BASIC,
            "<-- RESPONSE: " + response.code +
                    (if (response.message.isEmpty()) "" else " " + response.message) + ' ' +
                    response.request.url + " (" + tookMs +
                    "ms, " + bodySize + " body)"
        )
        val responseHeaders = response.headers
        for (i in 0 until responseHeaders.size) {
            logHeader(responseHeaders, i)
        }
        // promisesBody() is false for responses that carry no body, such as HEAD replies or 204
        // and 304, so only the END line is logged.
        if (!response.promisesBody()) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "<-- RESPONSE: END HTTP"
            )
        } else if (hasEncodedBody(response.headers)) {
            alogger.log(
                HttpLoggingInterceptor.Level.BASIC,
                "<-- RESPONSE: END HTTP (encoded body omitted)"
            )
        } else {
            val source = responseBody.source()
            // Loading into the source's own buffer reads the body without consuming it, so the
            // caller can still read it from the returned Response.
            source.request(Long.MAX_VALUE) // Buffer the entire body.

            var buffer: okio.Buffer = source.buffer()

            var gzippedLength: Long? = null
            if ("gzip".equals(responseHeaders.get("Content-Encoding"), ignoreCase = true)) {
                gzippedLength = buffer.size
                // The clone keeps the compressed bytes in the source buffer for the caller; only
                // the local buffer becomes the inflated text, while gzippedLength keeps the
                // compressed size.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = okio.Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            val contentType = responseBody.contentType()
            val charset: Charset = contentType?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8
            if (!isPrintableBuffer(buffer)) {
                alogger.log(
                    HttpLoggingInterceptor.Level.BASIC,
                    "<-- RESPONSE: END HTTP (binary " + buffer.size + "-byte body omitted)"
                )
                // Binary bodies return early, skipping the trailing blank separator.
                return response
            }
            // Only a declared length of 0 skips the body; an unknown length (-1) still prints it.
            if (contentLength != 0L) {
                alogger.log(HttpLoggingInterceptor.Level.NONE, "")
                alogger.log(
                    HttpLoggingInterceptor.Level.BASIC,
                    "<-- RESPONSE: body content from " + response.request.url
                )
                // Reading from a clone leaves buffer intact, so buffer.size in the END line still
                // reports the full size.
                alogger.log(HttpLoggingInterceptor.Level.BODY, buffer.clone().readString(charset))
            }
            if (gzippedLength != null) {
                // For example, 300 compressed bytes that inflate to 1000 are logged as
                // "(1000-byte, 300-gzipped-byte body)".
                alogger.log(
                    HttpLoggingInterceptor.Level.BASIC,
                    "<-- RESPONSE: END HTTP (" + buffer.size + "-byte, " + gzippedLength +
                            "-gzipped-byte body)"
                )
            } else {
                alogger.log(
                    HttpLoggingInterceptor.Level.BASIC,
                    "<-- RESPONSE: END HTTP (" + buffer.size + "-byte body)"
                )
            }
            alogger.log(HttpLoggingInterceptor.Level.NONE, "")
        }
        return response
    }

    companion object {
        /**
         * Returns true if the body in question probably contains human readable text. Uses a small
         * sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        fun isPrintableBuffer(buffer: okio.Buffer): Boolean {
            return try {
                // Samples at most 64 bytes and 16 code points. An empty buffer is exhausted at
                // once and counts as printable; a leading NUL byte is an ISO control character
                // that is not whitespace, so it returns false, while tabs and newlines pass.
                val byteCount = buffer.size.coerceAtMost(64)
                val prefix = okio.Buffer()
                buffer.copyTo(prefix, 0L, byteCount)
                for (i in 0..15) {
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) &&
                        !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (_: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }

        /**
         * Header names are looked up without regard to case; missing, identity and gzip (which
         * intercept inflates itself) count as not encoded, and any other value, such as deflate,
         * means the body is omitted.
         */
        fun hasEncodedBody(headers: Headers): Boolean {
            val contentEncoding = headers.get("Content-Encoding")
            if (contentEncoding == null ||
                contentEncoding.equals("identity", ignoreCase = true) ||
                contentEncoding.equals("gzip", ignoreCase = true)
            ) {
                return false
            }
            return true
        }
    }
}
