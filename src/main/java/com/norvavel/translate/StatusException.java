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
        // The status code and message are joined with ": ". A null message leaves the text ending in ": ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
