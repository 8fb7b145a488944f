package com.norvavel.translate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** Flow helpers of the screens' state collectors. */
object FlowUtils {
    /** Drops the null states a view model's flow may hold before its first real state. */
    @JvmStatic
    fun <T : Any> wrap(flow: Flow<T?>): Flow<T> = flow.filterNotNull()
}
