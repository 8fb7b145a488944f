package com.norvavel.translate

/** kotlinx's flow collector, under the name the package's flow code uses without an import. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
