package com.norvavel.translate;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.raltevo.simple.utils.NetChangeObserver;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int type;
    public final Object value;

    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void run() {
        // Type 0 delivers a typeface to a FontCallback. Any other type sets the observer's
        // listener, so target and value must match that branch.
        switch (this.type) {
            case 0:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, (Typeface) this.value);
                return;
            default:
                ((NetChangeObserver) this.target).listener = (NetChangeObserver.NetworkStateListener) this.value;
                return;
        }
    }
}
