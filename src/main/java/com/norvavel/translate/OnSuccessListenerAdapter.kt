/*
 * Forwards a Play Services task's String success result to a SelectLanguageAction callback.
 */
package com.norvavel.translate

internal class OnSuccessListenerAdapter(private val callback: SelectLanguageAction) : com.google.android.gms.tasks.OnSuccessListener<String> {
    override fun onSuccess(result: String) {
        callback.invoke(result)
    }
}
