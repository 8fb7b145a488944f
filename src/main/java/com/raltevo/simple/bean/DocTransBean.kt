/*
 * errorCode defaults to -1 and flowNumber to null when the constructor omits them.
 */
package com.raltevo.simple.bean

data class DocTransBean(
	val errorCode: Int = -1,
	val flowNumber: String? = null
)
