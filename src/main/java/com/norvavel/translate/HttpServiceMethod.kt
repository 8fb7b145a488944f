package com.norvavel.translate

import okhttp3.Call
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

/**
 * This is the base for one API method. Each invocation builds a fresh OkHttpCall from its args, and the
 * subclass decides what to return.
 */
abstract class HttpServiceMethod<ResponseT, ReturnT>(val requestFactory: RequestFactory, val callFactory: Call.Factory, val responseConverter: ApiConverter<ResponseBody, ResponseT>) : ServiceMethod<ReturnT>() {
    /**
     * args go to the call as request parameters and also to execute, where suspend variants read
     * the continuation.
     */
    override fun adapt(args: Array<Any>): ReturnT? = execute(OkHttpCall(requestFactory, args, callFactory, responseConverter), args)

    abstract fun execute(call: OkHttpCall<ResponseT>, args: Array<Any>): ReturnT?

    class SuspendNullableHttpServiceMethod<ResponseT>(requestFactory: RequestFactory, callFactory: Call.Factory, responseConverter: ApiConverter<ResponseBody, ResponseT>, val adapter: CallAdapter<ResponseT, HttpCall<ResponseT>>) : HttpServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        val isNullable = false

        override fun execute(call: OkHttpCall<ResponseT>, args: Array<Any>): Any? {
            // The suspend method receives its Continuation as the last argument and
            // waits on it until the call completes asynchronously.

            val call2 = adapter.adapt(call)

            // This is an unchecked cast. args must be non-empty with the Continuation last,
            // because last() throws NoSuchElementException on an empty array.
            val continuation = args.last() as Continuation<ResponseT>

            return try {

                if (isNullable) {
                    awaitNullable(call2, continuation)
                } else {
                    await(call2, continuation)
                }

            } catch (e: Exception) {
                // An exception thrown while starting the wait is handed to resumeWithFailure with
                // the same continuation, not thrown to the caller.
                resumeWithFailure(e, continuation)
            }
        }
    }

    class CallHttpServiceMethod<ResponseT, ReturnT>(requestFactory: RequestFactory, callFactory: Call.Factory, responseConverter: ApiConverter<ResponseBody, ResponseT>, val adapter: CallAdapter<ResponseT, ReturnT>) : HttpServiceMethod<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        /**
         * A non-suspend method returns the adapter's result directly and takes no continuation.
         */
        override fun execute(call: OkHttpCall<ResponseT>, args: Array<Any>): ReturnT? = adapter.adapt(call) as ReturnT?
    }

    class SuspendHttpServiceMethod<ResponseT>(requestFactory: RequestFactory, callFactory: Call.Factory, responseConverter: ApiConverter<ResponseBody, ResponseT>, val adapter: CallAdapter<ResponseT, HttpCall<ResponseT>>) : HttpServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        override fun execute(call: OkHttpCall<ResponseT>, args: Array<Any>): Any? {
            // The suspend method receives its Continuation as the last argument and
            // waits on it until the call completes asynchronously.
            val call2 = adapter.adapt(call)
            val continuation = args.last() as Continuation<ResponseT>

            return try {
                // This uses awaitResponse, not await as the other suspend variant does.
                awaitResponse(call2, continuation)
            } catch (e: Exception) {
                resumeWithFailure(e, continuation)
            }
        }

    }
}
