package com.norvavel.translate

class FunctionCallback(private val function: DetectLanguageResultLambda) :
    CompletionListener2 {
    override fun onSuccess(value: Any) {
        function.invoke(value)
    }
}
