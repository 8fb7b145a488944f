package com.norvavel.translate

import java.lang.reflect.Type

class ResultCallAdapter(
    val resultType: Type,
    val interceptor: Interceptor
) : CallAdapter<Type, Call<ApiResult<Type>>> {
    /**
     * Returns resultType itself, not the ApiResult wrapper that adapt yields.
     */
    override fun getType() = resultType

    override fun adapt(call: RawCall): Call<ApiResult<Type>> {
        return ResultWrapperCall(call, interceptor)
    }
}
