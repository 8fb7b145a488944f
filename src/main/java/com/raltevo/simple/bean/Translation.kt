/*
 * Wraps one translated string as an immutable value.
 */
package com.raltevo.simple.bean

data class Translation(val translatedText: String)
