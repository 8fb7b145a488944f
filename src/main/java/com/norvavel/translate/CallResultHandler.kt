package com.norvavel.translate

/** The Interceptor2 that ServiceLocator gives its ResultCallAdapterFactory. */
class CallResultHandler : Interceptor2
