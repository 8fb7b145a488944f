package com.norvavel.translate

/** Handed with ResultCallAdapterFactory to each ResultWrapperCall it makes. */
interface Interceptor2
