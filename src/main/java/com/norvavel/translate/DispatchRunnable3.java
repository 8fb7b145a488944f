/*
 * Runnable that holds a type code and two arguments and, when run, passes both arguments to one of
 * two static calls chosen by the type.
 */
package com.norvavel.translate;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.tools.pay.platform.BindResultCallback;
import com.tools.pay.platform.PayCallback;
import com.tools.pay.platform.PayRequest;

public final class DispatchRunnable3 implements Runnable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable3(int type, Object arg1, Object arg2) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int i = type;
        Object obj2 = arg2;
        Object obj1 = arg1;
        // Only 0 selects the LiveDataObservable call. Every other value, negative ones included,
        // goes to retryPay. Arguments of the wrong class fail with ClassCastException at run time,
        // not at construction.
        switch (i) {
            case 0:
                LiveDataObservable.c((LiveDataObservable) obj1, (CallbackToFutureAdapter.Completer) obj2);
                return;
            default:
                BindResultCallback.retryPay((PayRequest) obj1, (PayCallback) obj2);
                return;
        }
    }
}
