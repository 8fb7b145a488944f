package com.norvavel.translate

object InterpolationUtils {
    /**
     * (a - b) * c + d: with a = 1 and b the offset, d grows by c at offset 0 and not at offset 1.
     */
    @JvmStatic
    fun lerp(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d
}
