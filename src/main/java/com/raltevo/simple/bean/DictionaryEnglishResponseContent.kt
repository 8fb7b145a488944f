/*
 * Wraps an optional DictionaryEnglishBean; callers must handle a null content.
 */
package com.raltevo.simple.bean

import androidx.annotation.Keep

@Keep
data class DictionaryEnglishResponseContent(
	val content: DictionaryEnglishBean?
)
