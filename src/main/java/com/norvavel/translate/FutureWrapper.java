/*
 * Parcelable stub that only keeps a reference to the Future it is given, fixed at construction.
 */
package com.norvavel.translate;

import java.util.concurrent.Future;

public final class FutureWrapper extends ParcelableFuture.Stub{
        public final Future<Object> future;
        public FutureWrapper(Future<Object> future) { this.future = future; }
}
