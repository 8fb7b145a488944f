/*
 * Declares two asynchronous operations: download for a key under given DownloadConditions, and
 * getDownloadedModels, which yields a set of RemoteT.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.google.mlkit.common.model.DownloadConditions;

import java.util.Set;

public interface ModelSource<RemoteT extends RequestInput> {
    @NonNull
    Task2 download(@NonNull BaseTranslateKey baseTranslateKey, @NonNull DownloadConditions conditions);

    @NonNull
    Task2<Set<RemoteT>> getDownloadedModels();
}
