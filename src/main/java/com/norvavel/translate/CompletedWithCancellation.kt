package com.norvavel.translate

/**
 * 完成结果及其对应的取消回调
 */
data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
