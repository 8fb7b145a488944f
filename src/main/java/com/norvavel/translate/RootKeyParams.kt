package com.norvavel.translate

/**
 * What CryptoUtils.deriveKey makes a key from: three hex parts of keyLength bytes each, a hex
 * salt, the iteration count and the key factory's algorithm.
 */
class RootKeyParams(
    val keyPartA: String,
    val keyPartB: String,
    val keyPartC: String,
    val salt: String,
    val keyLength: Int,
    val iterationCount: Int,
    val algorithm: String
)
