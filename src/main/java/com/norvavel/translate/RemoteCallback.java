/*
 * Binder interface with an abstract Stub for the local side and a Proxy that wraps a remote
 * IBinder.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteCallback extends IInterface {

    public abstract static class Stub extends Binder implements RemoteCallback {
        public static final int TRANSACTION_CODE = 0;

        public static final class Proxy implements RemoteCallback {
            public final IBinder remote;

            /**
             * The wrapped binder is kept as given, and asBinder returns it unchanged.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
