package com.norvavel.translate

/**
 * The scheduler task of the app's coroutine copy (kotlinx's scheduling Task): a Runnable with the
 * time it was submitted and the context it tells when it has run.
 */
abstract class TaskBase(
    @JvmField var submissionTime: Long = 0L,
    @JvmField var taskContext: Context = Context.NonBlocking,
) : Runnable {
    /** What the scheduler learns after a task ran (a blocking task releases its slot). */
    fun interface Context {
        fun afterTask()

        object NonBlocking : Context {
            override fun afterTask() {}
        }
    }
}
