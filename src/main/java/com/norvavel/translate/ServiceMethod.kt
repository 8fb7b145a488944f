/*
 * Builds the handler for one service interface method. RequestFactory reads its annotations, the
 * factory supplies a call adapter for the return type and a body converter for that adapter's
 * response type, and the result is one of three HttpServiceMethod kinds. parseAnnotations is the
 * only way one is made here, and adapt is what each call of the method runs.
 */
package com.norvavel.translate

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import okhttp3.ResponseBody

/** One parsed method of a service interface; adapt runs it with the call's arguments. */
abstract class ServiceMethod<T> {
    abstract fun adapt(args: Array<Any>): T?

    companion object {
        /**
         * A suspend method is adapted as if it returned HttpCall of its result type (marked with
         * Annotation2, so no callback executor is used); a result type of HttpResponse gives the
         * whole reply instead of the body.
         */
        @Suppress("UNCHECKED_CAST")
        fun parseAnnotations(factory: ApiClientFactory, method: Method): ServiceMethod<*> {
            val requestFactory = RequestFactory.parseAnnotations(factory, method)
            var annotations = method.annotations
            var wantsResponse = false
            val adapterType = if (requestFactory.isKotlinSuspendFunction) {
                // For a suspend method a Continuation is the last parameter, and its type argument
                // is the declared result type.
                val continuationType = method.genericParameterTypes.last() as ParameterizedType
                var responseType = continuationType.actualTypeArguments[0]
                if (responseType is WildcardType) {
                    // A Continuation parameter's result type can show up as a wildcard such as "?
                    // super User". Its lower bound, User, is taken, with the first upper bound as
                    // the fallback.
                    responseType = responseType.lowerBounds.firstOrNull() ?: responseType.upperBounds[0]
                }
                // For suspend fun f(): HttpResponse<User>, the type is unwrapped here to User and
                // wantsResponse is set, so the adapter is asked for HttpCall<User> and the caller
                // later gets the whole reply.
                if (TypeReflection.getRawType(responseType) == HttpResponse::class.java &&
                    responseType is ParameterizedType
                ) {
                    responseType = TypeReflection.getParameterUpperBound(0, responseType)
                    wantsResponse = true
                }
                annotations = annotations + Annotation2.INSTANCE
                TypeToken.getParameterized(HttpCall::class.java, responseType).type
            } else {
                method.genericReturnType
            }
            val callAdapter = factory.callAdapter(adapterType, annotations) as CallAdapter<Any?, Any?>
            val converter = factory.responseBodyConverter(callAdapter.type, requestFactory.isStreaming)
                as ApiConverter<ResponseBody, Any?>
            val callFactory = factory.callFactory
            // A non-suspend method returns whatever the adapter makes. A suspend method returns
            // either the whole reply or only the body, and the body may be null.
            return when {
                !requestFactory.isKotlinSuspendFunction ->
                    HttpServiceMethod.CallHttpServiceMethod(requestFactory, callFactory, converter, callAdapter)
                wantsResponse -> HttpServiceMethod.SuspendHttpServiceMethod(
                    requestFactory, callFactory, converter, callAdapter as CallAdapter<Any?, HttpCall<Any?>>
                )
                else -> HttpServiceMethod.SuspendNullableHttpServiceMethod(
                    requestFactory, callFactory, converter, callAdapter as CallAdapter<Any?, HttpCall<Any?>>
                )
            }
        }
    }
}
