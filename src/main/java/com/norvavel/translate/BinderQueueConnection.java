/*
 * Hands the binder of a newly connected service to a shared blocking queue, where another thread
 * can wait for it. Both values of mode take the same path, and disconnection is ignored.
 */
package com.norvavel.translate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderQueueConnection implements ServiceConnection {
    public final int mode;
    public final LinkedBlockingQueue binderQueue;

    public BinderQueueConnection(int mode, LinkedBlockingQueue queue) {
        this.mode = mode;
        this.binderQueue = queue;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int mode = this.mode;
        LinkedBlockingQueue binderQueue = this.binderQueue;
        switch (mode) {
            case 0:
                try {
                    // If put is interrupted, the exception is swallowed and this binder is not
                    // queued.
                    binderQueue.put(iBinder);
                } catch (InterruptedException ignored) {
                }
                break;
            default:
                try {
                    binderQueue.put(iBinder);
                } catch (InterruptedException ignored) {
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
