package com.norvavel.translate

internal class OnSuccessListenerAdapter(private val callback: SelectLanguageAction) : CompletionListener2 {
    /**
     * Passes the result through unchanged, including null.
     */
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
