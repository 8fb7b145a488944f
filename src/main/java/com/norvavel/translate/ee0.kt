package com.norvavel.translate

/** The flow collector type, under the R8 name the decompiled code gives it (a catch action's receiver). */
typealias ee0 = kotlinx.coroutines.flow.FlowCollector<*>
