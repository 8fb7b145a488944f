package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a maker's id service, hands its binder to a reader and unbinds again: the common step of
 * the OAID suppliers. Waits up to 5 seconds for the binder, so keep it off the main thread.
 */
public final class VendorIdService {
    public interface Reader {
        String read(IBinder binder) throws Exception;
    }

    private VendorIdService() {
    }

    /** The id the reader gets from the bound service, or null when it can't be had. */
    public static String read(Context context, Intent intent, Reader reader) {
        if (context == null) {
            return null;
        }
        LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
        BinderQueueConnection connection = new BinderQueueConnection(0, queue);
        boolean bound = false;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return null;
            }
            IBinder binder = queue.poll(5, TimeUnit.SECONDS);
            return binder == null ? null : reader.read(binder);
        } catch (Throwable e) {
            return null;
        } finally {
            if (bound) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
