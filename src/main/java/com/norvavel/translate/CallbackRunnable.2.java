package com.norvavel.translate;

import com.base.subscribe.module.product.adapter.ProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    // 0：触发适配器重置回调；其他：加锁后释放回调
    public final int kind;

    @Override
    public void run() {
        // kind decides how target is cast. A target of the wrong type for its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                final Function0<Unit> function = ((ProductAdapter) target).getResetAdapterCallback();
                if (function != null) {
                    function.invoke();
                }
                break;
            default:
                // Holding the holder's lock keeps other holders of this lock from swapping the
                // callback between the null check and release().
                synchronized (((TargetHolder) target).lock) {
                    Releasable releasable = ((TargetHolder) target).callback;

                    if (releasable != null) {
                        releasable.release();
                    }
                }
                break;
        }
    }

    public CallbackRunnable(Object object, int i) {
        kind = i;
        target = object;
    }
}
