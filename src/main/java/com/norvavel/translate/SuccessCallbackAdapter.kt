package com.norvavel.translate

public class SuccessCallbackAdapter(
	private val callback: DictionaryLookupLambda,
): CompletionListener2<Any?> {

	/**
	 * The result, which may be null, is passed unchanged to the wrapped callback.
	 */
	override fun onSuccess(result: Any?) {
		callback.invoke(result)
	}
}
