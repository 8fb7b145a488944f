/*
 * Emits countdown down to 0 inclusive, one value per second; 3 emits 3, 2, 1, 0.
 */
package com.norvavel.translate

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.countdownFlow(countdown: Int) {
    (countdown downTo 0).forEach { num ->
        delay(1000)
        emit(num)
    }
}
