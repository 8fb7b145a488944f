package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    /**
     * The status.
     */
    @NonNull
    @Deprecated
    public final Status status;

    /**
     * Instantiates a new exception with status.
     *
     * @param status the status
     */
    public StatusException(@NonNull Status status) {
        // a_5 and a_6 are joined with ": ". A null a_6 leaves the message ending in ": ".
        super(status.a_5 + ": " + (status.a_6 == null ? "" : status.a_6));
        this.status = status;
    }
}
