package com.norvavel.translate

/** Where FeatureTrialManager keeps each feature's used time and its last-use time. */
object UsageKeys {
    val store: KeyValueStore = object : KeyValueStore() {
        override val preferenceName: String get() = "feature_trial_usage"
    }
    val headsetKeys = Feature2.values().filter { it.bucket == TranslationMode.HEADSET }.map { it.featureKey }
    fun usedKey(key: String) = "used_ms_$key"
    fun lastKey(key: String) = "last_used_$key"
}
