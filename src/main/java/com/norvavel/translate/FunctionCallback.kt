/*
 * Passes each success value on to a DetectLanguageResultLambda, cast to String?, so a non-String
 * value throws ClassCastException.
 */
package com.norvavel.translate

import com.norvavel.translate.DetectLanguageCoroutine.DetectLanguageResultLambda

class FunctionCallback(private val function: DetectLanguageResultLambda) :
    CompletionListener2<Any> {
    override fun onSuccess(value: Any) {
        function.invoke(value as String?)
    }
}
