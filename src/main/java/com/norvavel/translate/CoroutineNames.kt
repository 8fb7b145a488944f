package com.norvavel.translate

object CoroutineNames {

    init {
        // Class names looked up at load time, with fixed names as fallback
        val baseContinuationImplClassName = try {
            // Catching Throwable covers ClassNotFoundException and linkage errors, so initialising
            // this object never fails here.
            Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
        } catch (t: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }

        val stackTraceRecoveryClassName = try {
            CoroutineNames::class.java.canonicalName
        } catch (t: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }
    }

    const val DEBUG_MODE = 0
}
