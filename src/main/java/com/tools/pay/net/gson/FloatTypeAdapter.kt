/*
 * Reads JSON numbers, or strings holding numbers, as a Float, falling back to 0f for blank,
 * unparsable, null or non-scalar values.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FloatTypeAdapter : TypeAdapter<Float>() {
    override fun write(writer: JsonWriter?, value: Float?) {
        writer?.value(value)
    }

    override fun read(reader: JsonReader?): Float {
        return when (reader?.peek()) {
            // The number is parsed as a double and then narrowed, so 0.1 becomes the nearest float
            // value.
            JsonToken.NUMBER -> reader.nextDouble().toFloat()
            JsonToken.STRING -> {
                val number = reader.nextString()
                if (number.isNullOrBlank()) {
                    0f
                } else {
                    // "2.5" gives 2.5f; "x" gives null from toFloatOrNull and thus 0f.
                    number.toFloatOrNull() ?: 0f
                }
            }

            JsonToken.NULL -> {
                reader.nextNull()
                0f
            }

            else -> {
                // Skipping the whole value keeps the reader aligned with the next token.
                reader?.skipValue()
                0f
            }
        }
    }
}
