package com.norvavel.translate

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Fold step that becomes true once any context element is a CopyableThreadContextElement.
 */
object ElementMatchFunction : Function2<Boolean, CoroutineContext.Element, Boolean> {
        override fun invoke(
            acc: Boolean,
            c: CoroutineContext.Element
        ): Boolean {
            return acc || c is CopyableThreadContextElement<*>
        }
    }
