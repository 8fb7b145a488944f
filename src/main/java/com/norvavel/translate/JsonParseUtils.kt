package com.norvavel.translate

import java.io.IOException

/** Reads plain values out of an animation's JSON. */
object JsonParseUtils {

    /** A number, or the first number of an array (the rest of the array is skipped). */
    @JvmStatic
    @Throws(IOException::class)
    fun readFloat(reader: JsonReader2): Float {
        return when (val token = reader.peek()) {
            7 -> reader.nextDouble().toFloat()
            1 -> {
                reader.beginArray()
                val value = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                value
            }
            else -> throw IllegalArgumentException("Unknown value for token of type $token")
        }
    }
}
