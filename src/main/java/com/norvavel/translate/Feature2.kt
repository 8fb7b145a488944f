package com.norvavel.translate

/**
 * The features whose talk time counts against a daily allowance. Voice, simultaneous and the three
 * headset modes are charged to their translation mode's bucket (limit from [DailyLimitStore]); the
 * headset modes share one total. A feature without a bucket and without minutes of its own is not
 * limited here (subtitles: the server enforces their daily limit).
 */
enum class Feature2(val featureKey: String, val bucket: TranslationMode?, val limitMinutes: Long = 0L) {
    VOICE("voice", TranslationMode.VOICE),
    SIMULTANEOUS("simul", TranslationMode.SIMUL),
    HEADSET_OUTPUT("headset_output", TranslationMode.HEADSET),
    HEADSET_TOUCH("headset_touch", TranslationMode.HEADSET),
    HEADSET_FREE("headset_free", TranslationMode.HEADSET),
    SUBTITLE("subtitle", null);

    fun isEnabled(): Boolean = bucket != null || limitMinutes > 0

    fun hasDailyLimit(): Boolean = isEnabled()
}

/** Daily allowance of each bucket in minutes (the names say hours), as the key endpoint sends it. */
object DailyLimitStore {
    @JvmStatic var bucket0Hours = 30.0
    @JvmStatic var bucket1Hours = 30.0
    @JvmStatic var bucket2Hours = 60.0
}
