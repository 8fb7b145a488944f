package com.norvavel.translate

/** The flow collector type, under the name the code gives it (an emit(value) receiver). */
typealias ValueEmitter<T> = kotlinx.coroutines.flow.FlowCollector<T>
