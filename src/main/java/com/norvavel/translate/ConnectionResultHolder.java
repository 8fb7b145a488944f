/*
 * Pairs a Play services connection result with an integer error code; the result must be non-null,
 * because Preconditions.checkNotNull rejects null at construction.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int errorCode) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
