/*
 * Coroutine Job that also yields a final value of type T, either read directly through getResult
 * or suspended on through await.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;

/** 提供异步操作结果的接口，用于获取最终的结果并异步等待完成。 */
public interface AwaitableResult<T> extends kotlinx.coroutines.Job {

    public T getResult(); // 获取操作的最终结果

    public Object await(Continuation<? super T> continuation); // 异步等待操作完成
  }
