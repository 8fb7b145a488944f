/*
 * Delivers text, outputLanguage and flag as a final result to owner.owner, skipping when it is
 * null.
 */
package com.norvavel.translate

class TranslateTextTask(
    val owner: MicrosoftSpeechHandler,
    val text: String,
    val flag: Boolean,
    val outputLanguage: String,
) : Runnable {

    override fun run() {
        val callback: AsrListener2 = owner.owner ?: return
        callback.onFinalResult(text, "", outputLanguage, flag)
    }

}
