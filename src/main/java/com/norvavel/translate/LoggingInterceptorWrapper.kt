/*
 * Passes an HttpLoggingInterceptor to LogLevelInterceptor and adds nothing else.
 */
package com.norvavel.translate

import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptorWrapper(interceptor: HttpLoggingInterceptor) : LogLevelInterceptor(interceptor)
