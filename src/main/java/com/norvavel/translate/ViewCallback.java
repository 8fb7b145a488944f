/*
 * Declares two callbacks: one for when an AdapterHolder is ready, one to bind an item object to a
 * view.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewCallback {
    void onReady(@NonNull AdapterHolder adapterHolder);

    void onBindView(@NonNull View view, @NonNull AdapterHolder adapterHolder,  @NonNull Object object);
}
