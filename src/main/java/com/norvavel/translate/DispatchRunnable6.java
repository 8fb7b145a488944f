/*
 * Packs one of three static callbacks into a Runnable: the type code picks the target, and the two
 * stored objects become its arguments, cast only when run executes.
 */
package com.norvavel.translate;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class DispatchRunnable6 implements Runnable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable6(int i, Object arg1, Object arg2) {
        this.type = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int i = type;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Type 0 passes two SafeCloseImageReaderProxy objects to ImageAnalysis.c, and type 1
        // passes a ConstantObservable and an observer to ConstantObservable.a. Every other value,
        // negatives included, goes to FragmentStrictMode.b. Arguments of the wrong type fail with
        // ClassCastException only at this point.
        switch (i) {
            case 0:
                ImageAnalysis.c((SafeCloseImageReaderProxy) arg1, (SafeCloseImageReaderProxy) arg2);
                return;
            case 1:
                ConstantObservable.a((ConstantObservable) arg1,
                        (Observable.Observer) arg2);
                return;
            default:
                FragmentStrictMode.b((String) arg1, (Violation) arg2);
                return;
        }
    }

}
