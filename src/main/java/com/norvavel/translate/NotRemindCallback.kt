package com.norvavel.translate

/** The touch-mode guide's "don't remind me": the guide no longer shows on entering touch mode. */
internal object NotRemindCallback : () -> Unit {
    override fun invoke() {
        HeadsetLanguagePreference.getInstance().putBoolean("aissfyg_key_is_first_enter_touch_mode", false)
    }
}
