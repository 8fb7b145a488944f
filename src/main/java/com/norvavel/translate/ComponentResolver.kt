package com.norvavel.translate

import com.google.firebase.inject.Provider

/**
 * ML Kit's executor selector as the container holds it: a provides the ML Kit thread pool, the
 * executor the identifiers run on.
 */
class ComponentResolver(@JvmField val a: Provider<*>)
