/*
 * Final exception that passes a Status straight to StatusException and adds no behavior.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class StatusException2
    extends StatusException {
    public StatusException2(@NonNull Status status) {
        super(status);
    }
}
