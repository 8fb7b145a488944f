/*
 * Reads any scalar JSON value as text, turning null, arrays and objects into an empty string after
 * consuming them.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {
    override fun write(writer: JsonWriter?, value: String?) {
        writer?.value(value)
    }

    override fun read(reader: JsonReader?): String {
        return when (reader?.peek()) {
            // A NUMBER token is returned as its text, so 42 becomes "42".
            JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
            // Booleans become "true" or "false".
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            JsonToken.NULL -> {
                reader.nextNull()
                ""
            }
            else -> {
                // The whole array or object is skipped, so nested contents never leak into later
                // reads.
                reader?.skipValue()
                ""
            }
        }
    }
}
