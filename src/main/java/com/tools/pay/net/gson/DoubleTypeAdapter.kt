/*
 * Reads JSON numbers, or strings holding numbers, as a Double, falling back to 0.0 for blank,
 * unparsable, null or non-scalar values.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DoubleTypeAdapter : TypeAdapter<Double>() {
    override fun write(writer: JsonWriter?, value: Double?) {
        writer?.value(value)
    }

    override fun read(reader: JsonReader?): Double {
        return when (reader?.peek()) {
            JsonToken.NUMBER -> reader.nextDouble()
            JsonToken.STRING -> {
                val number = reader.nextString()
                if (number.isNullOrBlank()) {
                    0.0
                } else {
                    number?.toDoubleOrNull() ?: 0.0
                }
            }

            JsonToken.NULL -> {
                reader.nextNull()
                0.0
            }

            else -> {
                // Objects, arrays and booleans are skipped in full so the read leaves no partial
                // value behind.
                reader?.skipValue()
                0.0
            }
        }
    }
}
