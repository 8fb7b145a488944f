/*
 * Document detection result; every field is nullable, with points as nested integer lists.
 */
package com.raltevo.simple.bean

import androidx.annotation.Keep

@Keep
data class DocDetection(
	val dealStatus: Int?,
	val imageUrl: String?,
	val points: List<List<Int>>?,
)
