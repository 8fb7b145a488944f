package com.norvavel.translate

/**
 * Whether the user is outside VIP ("not pro"), which decides the VIP entry on the home text screen
 * (the class was missing).
 */
object SpeechAvailability {
    fun isNotPro(): Boolean = !LoginHelper.instance.isVip()

    val IS_NOT_PRO: Boolean
        get() = isNotPro()
}
