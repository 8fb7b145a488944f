/*
 * Typed resource holder exposing the resource, its class and size, plus a recycle hook.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public interface ResourceWrapper<Z> {
    @NonNull
    Class<Z> getResourceClass();

    int getSize();

    @NonNull
    Z get();

    void recycle();
}
