/*
 * Callback contract for receiving a Play services connection failure result.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
