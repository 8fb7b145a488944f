/*
 * Lets one class serve two different CallbackToFutureAdapter futures. The int kind chooses which
 * static helper receives the completer, along with the two stored objects. Whatever that helper
 * returns becomes attachCompleter's result.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompleterResolver(int p, Object ob1, Object ob2) {
        kind = p;
        first = ob1;
        second = ob2;
    }
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object ob = second;
        Object ob2 = first;
        // kind 0 expects first to be a CameraX and second a Context. Any other value expects an
        // AtomicReference and a String. A mismatch fails with ClassCastException only when
        // attachCompleter runs, not in the constructor.
        switch (kind) {
            case 0:
                return CameraX.b((CameraX) ob2, (Context) ob, completer);
            default:
                return SurfaceRequest.h((AtomicReference) ob2, (String) ob, completer);
        }
    }
}
