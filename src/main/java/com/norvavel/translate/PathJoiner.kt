package com.norvavel.translate

/**
 * Joins URL parts in order, e.g. (base, "/api/v1/sku/payment/", id).
 */
object PathJoiner {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
