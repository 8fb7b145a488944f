package com.norvavel.translate

public class SuccessCallbackAdapter(
	private val callback: DictionaryLookupLambda,
): CompletionListener2<Any?> {

	/**
	 * The language code the identification gave is passed on to the wrapped callback.
	 */
	override fun onSuccess(result: Any?) {
		callback.invoke(result as String)
	}
}
