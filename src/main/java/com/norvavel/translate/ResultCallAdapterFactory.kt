package com.norvavel.translate

import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory(val outInterceptor: OutInterceptor) : mi.a() {
    /**
     * Handles only return types of the form li<ApiResult<T>> and passes T to the adapter. For
     * example, li<ApiResult<User>> gives User. Any other return type gets null.
     */
    override fun a(returnType: Type, annotations: Array<Annotation>, retrofit: ly1): mi? {
        if (pn2.e(returnType) == li::class.java) {
            val type = pn2.d(0, returnType as ParameterizedType)
            if (pn2.e(type) == ApiResult::class.java) {
                val resultType = pn2.d(0, type as ParameterizedType)
                return ResultCallAdapter(resultType, outInterceptor)
            }
        }
        return null
    }
}
