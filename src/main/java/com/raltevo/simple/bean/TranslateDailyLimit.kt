/*
 * Holds limits for voice, headset and simul, defaulting to 30, 60 and 30.
 */
package com.raltevo.simple.bean

data class TranslateDailyLimit(
    val voice: Double = 30.0,
    val headset: Double = 60.0,
    val simul: Double = 30.0
)
