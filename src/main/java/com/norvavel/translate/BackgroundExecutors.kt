/*
 * Holds two shared executors: one runs submitted tasks one at a time in order, the other is a
 * one-thread pool for delayed or periodic tasks.
 */
package com.norvavel.translate

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * 后台线程管理
 */
object BackgroundExecutors {
    @Suppress("all")
    @JvmField
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    @Suppress("all")
    @JvmField
    val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
}
