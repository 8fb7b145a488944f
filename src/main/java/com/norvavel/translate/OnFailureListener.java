/*
 * Single-method callback interface that is handed a non-null Exception.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception exception);
}
