/*
 * Contract for objects that expose a non-null Play services Status.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
    @NonNull
    Status getStatus();
}
