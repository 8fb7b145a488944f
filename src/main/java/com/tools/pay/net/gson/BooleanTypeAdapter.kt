/*
 * Reads JSON booleans, strings or numbers as a Boolean, treating null and any other kind of value
 * as false after consuming it.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(writer: JsonWriter?, value: Boolean?) {
        writer?.value(value)
    }

    override fun read(reader: JsonReader?): Boolean {
        return when (reader?.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.STRING -> {
                val number = reader.nextString()
                // Only "true", in any letter case, gives true, so "1", "yes" and "" all give
                // false.
                number.toBoolean()
            }

            JsonToken.NUMBER -> {
                // Any nonzero integer counts as true: 2 or -1 give true, 0 gives false.
                val number = reader.nextInt()
                if (number == 0) {
                    false
                } else {
                    true
                }
            }

            JsonToken.NULL -> {
                reader.nextNull()
                false
            }

            else -> {
                // Skipping the whole value keeps the reader positioned on the next token.
                reader?.skipValue()
                false
            }
        }
    }
}
