package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The drag translation's request, launched by NetworkTaskRunnable: translates [text] into the floating panel. */
class FloatTranslateBlock(
    completion: Continuation<*>?,
    private val dialog: GlobalFloatTranslateDialog,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FloatTranslateRequestLambda(dialog, text).invoke(scope)
}
