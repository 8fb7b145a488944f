/*
 * Fetches the visitor open ID on the background dispatcher, stores it in UserInfoTable on success,
 * and then reports the outcome through one of two optional callbacks.
 */
package com.norvavel.translate

import kotlinx.coroutines.withContext

suspend fun fetchOpenId(
    onSuccess: ((String) -> kotlin.Unit)?,
    onFailure: (() -> kotlin.Unit)?
) {
    val wrapper = withContext(
        AppDispatchers.background
    ) {
        try {
            // Any exception becomes null and takes the failure path.
            ApiServiceHolder.apiService.getVisitor()
        } catch (e: Exception) {
            null
        }
    }

    var callbackInvoked = false
    when {
        wrapper == null -> {
            // request failed
            onFailure?.invoke()
            callbackInvoked = true
        }
        wrapper.isSuccessful -> {
            val openId = wrapper.result
            UserInfoTable.INSTANCE.putString(
                "key_device_open_id",
                openId
            )
            // callbackInvoked turns true only when the callback is non-null, because ?.also runs
            // only on a non-null Unit; with onSuccess null, the check below still calls onFailure.
            onSuccess?.invoke(openId)?.also { callbackInvoked = true }
        }
        else -> {
            // server error
            onFailure?.invoke()?.also { callbackInvoked = true }
        }
    }

    if (callbackInvoked.not()) {
        // no callback has run yet
        onFailure?.invoke()
    }
}
