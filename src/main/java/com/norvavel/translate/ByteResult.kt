package com.norvavel.translate

/** The bytes a finished ByteWriter holds. */
class ByteResult(@JvmField val bytes: ByteArray)
