/*
 * Reads JSON numbers or numeric strings as a Long, consuming every token it inspects, and returns
 * 0L for blank, unparsable, null or non-scalar input.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LongTypeAdapter : TypeAdapter<Long>() {
    override fun write(writer: JsonWriter?, value: Long?) {
        writer?.value(value)
    }

    /**
     * Each branch consumes exactly one JSON value before returning, which keeps surrounding object
     * parsing aligned.
     */
    override fun read(reader: JsonReader?): Long {
        // A failed nextLong leaves the token in place, so the failure handler can still consume it
        // with nextDouble.
        return when (reader?.peek()) {
            // A non-integer number is consumed as a double so the reader moves past it
            JsonToken.NUMBER -> reader
                .runCatching { reader.nextLong() }
                .onFailure { reader.nextDouble().toLong() }
                .getOrNull()
                ?: 0L

            JsonToken.STRING -> {
                val number = reader.nextString()
                if (number.isNullOrBlank()) {
                    0L
                } else {
                    // toLongOrNull rejects decimals and out-of-range text, so "12" gives 12 while
                    // "12.0" gives 0.
                    number.toLongOrNull() ?: 0L
                }
            }

            JsonToken.NULL -> {
                reader.nextNull()
                0L
            }

            else -> {
                // Skipping the whole value keeps the reader positioned on the next token.
                reader?.skipValue()
                0L
            }
        }
    }
}
