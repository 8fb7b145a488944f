/*
 * Reads JSON numbers or numeric strings into BigDecimal, returning zero instead of failing when
 * the text is blank, unparsable, null or another kind of value.
 */
package com.tools.pay.net.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.math.BigDecimal

class BigDecimalTypeAdapter : TypeAdapter<BigDecimal>() {
    override fun write(writer: JsonWriter?, value: BigDecimal?) {
        writer?.value(value)
    }

    override fun read(reader: JsonReader?): BigDecimal {
        return when (reader?.peek()) {
            JsonToken.NUMBER, JsonToken.STRING -> {
                // nextString returns a NUMBER token's text too, so "12.50" and 12.50 both parse to
                // the same BigDecimal without passing through a double.
                val number = reader.nextString()
                if (number.isNullOrBlank()) {
                    BigDecimal.ZERO
                } else {
                    number?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                }
            }

            JsonToken.NULL -> {
                reader.nextNull()
                BigDecimal.ZERO
            }

            else -> {
                // Arrays, objects and booleans are skipped whole so the reader stays aligned with
                // the next field.
                reader?.skipValue()
                BigDecimal.ZERO
            }
        }
    }
}
