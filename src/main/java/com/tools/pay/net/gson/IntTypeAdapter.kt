/*
 * Reads JSON numbers or numeric strings as an Int, consuming every token it inspects, and returns
 * 0 for blank, unparsable, null or non-scalar input.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntTypeAdapter : TypeAdapter<Int>() {
    override fun write(writer: JsonWriter?, value: Int?) {
        writer?.value(value)
    }

    /**
     * Every branch ends in a non-null value, so callers never receive null despite the nullable
     * return type.
     */
    override fun read(reader: JsonReader?): Int? {
        // A failed nextInt leaves the token in place, which is what lets the failure handler still
        // read it with nextDouble.
        return when (reader?.peek()) {
            // A non-integer number is consumed as a double so the reader moves past it
            JsonToken.NUMBER -> reader
                .runCatching { reader.nextInt() }
                .onFailure { reader.nextDouble().toInt() }
                .getOrNull()
                ?: 0

            JsonToken.STRING -> {
                val number = reader.nextString()
                if (number.isNullOrBlank()) {
                    0
                } else {
                    // toIntOrNull accepts only whole decimal text within Int range, so "42" gives
                    // 42 while "4.2" or "3000000000" give 0.
                    number.toIntOrNull() ?: 0
                }
            }

            JsonToken.NULL -> {
                reader.nextNull()
                0
            }

            else -> {
                // Objects, arrays and booleans are skipped whole so the reader moves on to the
                // next field.
                reader?.skipValue()
                0
            }
        }
    }
}
