package com.norvavel.translate

/** The headset translation modes: the source named in analytics and the usage event billed. */
enum class TranslateMode(val sourceKey: String, val priceType: EventTracker.UsageEvent) {
    TOUCH("touch", EventTracker.UsageEvent.HEADSET_TOUCH),
    OUTPUT("output", EventTracker.UsageEvent.HEADSET_OUTPUT),
    FREE("free", EventTracker.UsageEvent.HEADSET_FREE)
}
