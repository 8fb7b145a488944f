/*
 * Hands the binder of a connected service to one waiting caller. onServiceConnected schedules a
 * DispatchRunnable8, carrying this connection and the binder, on a shared pool. takeBinder blocks
 * on a one-slot queue until a binder is available there.
 */
package com.norvavel.translate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceBinderConnection implements ServiceConnection {

    /**
     * With a core size of 0 and a bounded queue, tasks wait behind a single worker. A second or
     * third thread starts only once 2048 tasks are waiting, and after that new tasks are dropped
     * without an error. Idle threads end after 60 seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean bound = false;

    /**
     * Can be called only once per connection: the first call sets bound and waits, and any later
     * call throws IllegalStateException.
     */
    public final IBinder takeBinder() throws InterruptedException {
        if (this.bound) {
            throw new IllegalStateException();
        } else {
            this.bound = true;
            return this.binderQueue.take();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        executor.execute(new DispatchRunnable8(2, this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        System.currentTimeMillis();
    }
}
