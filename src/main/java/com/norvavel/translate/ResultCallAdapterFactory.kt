package com.norvavel.translate

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory(val outInterceptor: Interceptor2) : CallAdapter.Factory() {
    /**
     * Handles only return types of the form HttpCall<ApiResult<T>> and passes T to the adapter. For
     * example, HttpCall<ApiResult<User>> gives User. Any other return type gets null.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: ApiClientFactory): CallAdapter<*, *>? {
        if (TypeReflection.getRawType(returnType) == HttpCall::class.java) {
            val type = TypeReflection.getParameterUpperBound(0, returnType as ParameterizedType)
            if (TypeReflection.getRawType(type) == ApiResult::class.java) {
                val resultType = TypeReflection.getParameterUpperBound(0, type as ParameterizedType)
                return ResultCallAdapter(resultType, outInterceptor)
            }
        }
        return null
    }
}
