package com.norvavel.translate

/**
 * The switch for the network layer's body logging (PrettyLogger): off unless turned on, as in a
 * release build.
 */
object Logger {
    val enabled: Lazy<Boolean> = lazy { false }

    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

    /** SettingsStore's note when system settings can't be written: shown only while logging is on. */
    @JvmStatic
    fun log(message: String) {
        if (enabled.value) android.util.Log.d("Logger", message)
    }
}
