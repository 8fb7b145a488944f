/*
 * Wraps each adapted call in a ResultWrapperCall holding the interceptor, so callers receive
 * ApiResult values.
 */
package com.norvavel.translate

import java.lang.reflect.Type

class ResultCallAdapter(
    val resultType: Type,
    val interceptor: Interceptor2
) : CallAdapter<Any?, HttpCall<ApiResult<Any?>>> {
    override fun getType() = resultType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: OkHttpCall<*>): HttpCall<ApiResult<Any?>> {
        // Unchecked cast: the incoming call must already be an HttpCall<Any?>.
        return ResultWrapperCall(call as HttpCall<Any?>, interceptor)
    }
}
