/*
 * Adapts an HttpCall<T> into an HttpCall<ApiResult<T>>, so errors reach callers as values inside a
 * successful response. enqueue forwards to the wrapped call and maps each outcome to ApiSuccess,
 * to ApiErrorOther for an unsuccessful HTTP status, or to ApiErrorNetwork for transport failures,
 * cancellation, thrown errors and failed business wrappers. Cancelling, cancel state, the request
 * and cloning all delegate to the wrapped call.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.TranslatorVipWrapper
import com.raltevo.simple.bean.TranslatorWrapper
import okhttp3.Request

class ResultWrapperCall<T> constructor(
    private val proxyCall: HttpCall<T>,
    private val interceptor: Interceptor2
) : HttpCall<ApiResult<T>> {

    override fun enqueue(callback: HttpCallback<ApiResult<T>>) {
        proxyCall.enqueue(object : HttpCallback<T> {
            override fun onFailure(call: HttpCall<T>, t: Throwable) {
                // A failure after cancel delivers nothing to the callback, whereas onResponse
                // reports a cancel as an error.
                if (proxyCall.isCanceled()) {
                    return
                }
                callback.onResponse(this@ResultWrapperCall, HttpResponse.success(ApiResult.ApiError.ApiErrorNetwork(t)))
            }

            override fun onResponse(call: HttpCall<T>, response: HttpResponse<T>) {
                // A cancelled call that still gets a response is reported as a network error with
                // code -1 and a localized cancel message.
                val result: HttpResponse<ApiResult<T>> = if (proxyCall.isCanceled()) {
                    val message = AppResources.getString(R.string.str_report_failed_net_cancel)
                    HttpResponse.success(ApiResult.ApiError.ApiErrorNetwork(TranslatorApiException(-1, message)))
                } else {
                    // Reading the error body can throw, and any throwable here becomes
                    // ApiErrorNetwork.
                    var networkResult: ApiResult<T> = try {
                        if (response.raw.isSuccessful) {
                            ApiResult.ApiSuccess(response.body as T)
                        } else {
                            ApiResult.ApiError.ApiErrorOther(response.code(), response.message(), response.errorBody?.string())
                        }
                    } catch (e: Throwable) {
                        ApiResult.ApiError.ApiErrorNetwork(e)
                    }
                    // A successful HTTP call can still carry a failed business result in its wrapper
                    if (networkResult is ApiResult.ApiSuccess && networkResult.data is TranslatorWrapper<*>) {
                        val wrapper = networkResult.data as TranslatorWrapper<*>
                        if (!wrapper.isSuccessful) {
                            // For example, a wrapper that is not successful and has code 401
                            // becomes ApiErrorNetwork wrapping TranslatorApiException(401, its
                            // messageInfo).
                            val code = wrapper.code()
                            val message = wrapper.message?.messageInfo ?: "Network unknown error"
                            networkResult = ApiResult.ApiError.ApiErrorNetwork(TranslatorApiException(code, message))
                        }
                    } else if (networkResult is ApiResult.ApiSuccess) {
                        if (networkResult.data is TranslatorVipWrapper<*>) {
                            if (!(networkResult.data as TranslatorVipWrapper<*>).isSuccessful) {
                                networkResult = ApiResult.ApiError.ApiErrorNetwork(
                                    TranslatorApiException(-1, "Network unknown error")
                                )
                            }
                        }
                    }
                    HttpResponse.success(networkResult)
                }
                callback.onResponse(this@ResultWrapperCall, result)
            }
        })
    }

    /**
     * Cloning clones the inner call and reuses the same interceptor.
     */
    override fun cloneCall(): HttpCall<ApiResult<T>> {
        return ResultWrapperCall(proxyCall.cloneCall(), interceptor)
    }

    override fun cancel() {
        proxyCall.cancel()
    }

    /**
     * Returns the same as cloneCall(), typed as Any.
     */
    override fun clone(): Any {
        return this.cloneCall()
    }

    override fun isCanceled(): Boolean {
        return proxyCall.isCanceled()
    }

    override fun request(): Request {
        return proxyCall.request()
    }

    companion object {
        const val TAG_ID: Int = 0
    }
}
