package com.norvavel.translate

/**
 * The switch for the network layer's body logging (PrettyLogger): off unless turned on, as in a
 * release build.
 */
object Logger {
    val enabled: Lazy<Boolean> = lazy { false }

    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"
}
