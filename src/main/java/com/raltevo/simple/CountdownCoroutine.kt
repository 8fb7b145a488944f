package com.raltevo.simple

import com.norvavel.translate.countdownFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Counts down from seconds to 0, one value a second: onStart before the first, onTick with each
 * value, onEnd when the count ends or is cancelled.
 */
class CountdownCoroutine(
    private val seconds: Int,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    private val onTick: (Int) -> Unit,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow { countdownFlow(seconds) }
            .onStart { onStart() }
            .onCompletion { onEnd() }
            .collect { onTick(it) }
    }
}
