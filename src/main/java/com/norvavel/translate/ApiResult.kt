package com.norvavel.translate

/**
 * What a call adapted by ResultCallAdapter gives back: the body of a successful reply, or the
 * error. A transport failure or a failed business code in the reply's wrapper is an
 * ApiErrorNetwork; a reply with an HTTP error status is an ApiErrorOther carrying that status.
 */
sealed class ApiResult<out T> {
    data class ApiSuccess<T>(val data: T) : ApiResult<T>()

    sealed class ApiError<T> : ApiResult<T>() {
        data class ApiErrorNetwork<T>(val error: Throwable) : ApiError<T>() {
            val message: String get() = error.message ?: error.toString()
        }

        data class ApiErrorOther<T>(val code: Int, val message: String, val body: String?) : ApiError<T>()
    }
}
