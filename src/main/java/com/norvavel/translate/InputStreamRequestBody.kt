package com.norvavel.translate

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val inputStream: InputStream,
    private val mediaType: MediaType?,
) : RequestBody() {
    override fun contentType(): MediaType? {
        return mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The source is closed by use once everything has been written to the sink.
        inputStream.source().use {
            sink.writeAll(it)
        }
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        // The full length of the stream is not known in advance, so it is reported as unknown.
        return -1L
    }
}
