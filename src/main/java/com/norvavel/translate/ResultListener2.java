/*
 * Deprecated callback that receives a non-null ResultPayload.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

@Deprecated
public interface ResultListener2 {
    void onResult(@NonNull ResultPayload resultPayload);
}
