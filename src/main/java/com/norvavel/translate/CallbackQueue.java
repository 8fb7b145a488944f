/*
 * Queues completion listeners and runs them one at a time against a task, on whichever thread
 * calls drain. The lock guards both the deque and the draining flag, so only one caller at a time
 * runs the loop. Listeners added while that loop is running, even from inside onComplete, are run
 * by the same loop.
 */
package com.norvavel.translate;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Objects;

public final class CallbackQueue {
    public final Object lock = new Object();
    // 回调队列
    public ArrayDeque queue;
    /**
     * Set while a caller is inside the drain loop. A second drain call returns at once and leaves
     * its work to that loop.
     */
    public boolean draining;

    /**
     *  如果[queue]尚未实例化，则将其实例化，然后加入回调。
     */
    public final void enqueue(@NonNull OnCompleteListener2 listener) {
        synchronized (lock) {
            if(Objects.isNull(queue)) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    // 利用当前已有的线程，逐步调用队列里的回调函数
    public final void drain(@NonNull Task task) {
        synchronized (lock) {
            if (queue == null || draining) {
                // queue为空或已经有线程在执行了，直接返回；如此，也确保了单线程执行的正确性
                return;
            }
            draining = true;
        }

        while (true) {
            OnCompleteListener2 listener;
            synchronized (lock) {
                listener = (OnCompleteListener2) queue.poll();
                // Do not allow listeners.onComplete to be invoked from synchronized block above.
                if (listener == null) {
                    // The flag is cleared in the same locked block that found the deque empty. A
                    // listener enqueued after that point is therefore run by the next drain call
                    // and is not dropped.
                    draining = false;
                    return;
                }
            }

            listener.onComplete(task);
        }
    }
}
