/*
 * Maps a language pair to the short code the speech upload manager takes, then has it speak the
 * text with the fragment's listener.
 */
package com.norvavel.translate

class TranslateRequestLambda(private val host: SimultaneousTranslationFragment) : (String, String) -> Unit {
    override fun invoke(langPair: String, text: String) {
        var language: String
        val appContext = host.context
        if (langPair == "enzh") {
            language = "zh"
        } else {
            val lowercase = langPair.lowercase()
            // Only this check ignores case, so "ZH-TWN" becomes "zh-tw".
            language = if (lowercase == "zh-twn") {
                "zh-tw"
            } else {
                // Keeps the original case before the first hyphen: "en-US" gives "en", and input
                // with no hyphen stays whole.
                langPair.split("-")[0]
            }
        }
        val onDismiss = host.permissionDialogListener
        // Throws if the fragment has no context.
        TtsUploadManager.speak(appContext!!, language, text, onDismiss)
    }
}
