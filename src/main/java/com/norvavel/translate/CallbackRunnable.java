/*
 * Packs one of several deferred actions into a Runnable: a type code picks the action in run, and
 * target and value carry whatever that action works on.
 */
package com.norvavel.translate;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.base.subscribe.module.product.adapter.ProductAdapter;
import com.raltevo.simple.utils.NetChangeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run; 1 and any code other than 0, 2 and 3 take the default branch.
     */
    public final int type;
    public final Object value;

    public CallbackRunnable(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /** 0：触发适配器重置回调（type 2）；其他：加锁后释放回调（type 3） */
    public CallbackRunnable(Object object, int i) {
        // value stays null because neither the reset branch nor the release branch reads it.
        this(i == 0 ? 2 : 3, object, null);
    }

    @Override
    public final void run() {
        // Type 0 delivers a typeface to a FontCallback, 2 runs a ProductAdapter's reset callback, 3
        // releases a TargetHolder's callback. Any other type sets the observer's listener, so target
        // and value must match that branch.
        switch (this.type) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.value);
                return;
            case 2:
                final Function0<Unit> function = ((ProductAdapter) target).getResetAdapterCallback();
                // A missing reset callback is skipped rather than treated as an error.
                if (function != null) {
                    function.invoke();
                }
                return;
            case 3:
                // Reads and releases the holder's callback under its lock, so the null check and
                // the release form one step for any other code that takes the same lock.
                synchronized (((TargetHolder) target).lock) {
                    Releasable releasable = ((TargetHolder) target).callback;

                    if (releasable != null) {
                        releasable.release();
                    }
                }
                return;
            default:
                ((NetChangeObserver) this.target).listener = (NetChangeObserver.NetworkStateListener) this.value;
                return;
        }
    }
}
