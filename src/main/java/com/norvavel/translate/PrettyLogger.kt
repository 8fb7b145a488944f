/*
 * Handles log lines from the HTTP logging interceptor. For BODY-level messages with the Logger
 * switch on, JSON text is re-indented and split into lines. Every other level only reads the
 * switch.
 */
package com.norvavel.translate

import okhttp3.logging.HttpLoggingInterceptor.Level
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PrettyLogger(private val config: LogParams) : LoggingInterceptor.LevelLogger {
    override fun log(level: Level, message: String) {
        when (level) {
            Level.BODY -> {
                if (Logger.enabled.value) {
                    var json = message
                    try {
                        // Text starting with { or [ is parsed and re-serialized with four-space
                        // indentation, so {"a":1} becomes three lines; other text passes through
                        // unchanged.
                        json = if (message.startsWith("{")) {
                            JSONObject(message).toString(4)
                        } else if (message.startsWith("[")) {
                            JSONArray(message).toString(4)
                        } else {
                            message
                        }
                    } catch (e: JSONException) {
                        // Not valid JSON: keep the message as it is
                    }
                    // LINE_SEPARATOR is used as a regex pattern, and trailing empty pieces are
                    // dropped, so a body ending in the separator yields no blank last line.
                    val lines = json.split(Regex(Logger.LINE_SEPARATOR))
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    for (line in lines) {
                        // Only the switch is read per line; the output itself is not compiled in
                        Logger.enabled.value
                    }
                }
            }

            else -> {
                Logger.enabled.value
            }
        }
    }
}
