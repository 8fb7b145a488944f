package com.norvavel.translate

/** Reads the id string of an ML Kit recognition element (a text block's text). */
fun interface MapBuilderAccess {
    fun extractId(o: Any?): String
}
