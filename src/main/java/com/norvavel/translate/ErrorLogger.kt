/*
 * Logs a failed verification step under the "verify" tag, using fixed text when the throwable has
 * no message.
 */
package com.norvavel.translate

suspend fun FlowCollector<*>.logError(e: Throwable) {
    PhoneLoginLog.log("verify", e.message ?: "Unkown Error")
}
