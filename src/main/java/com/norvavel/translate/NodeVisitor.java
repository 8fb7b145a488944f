/*
 * Library-restricted interface with two operations. notifyUpdate takes an optional
 * LottieValueCallback and a value. traverse takes a target KeyPath, a partial depth, an output
 * list for found KeyPaths and the current KeyPath.
 */
package com.norvavel.translate;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NodeVisitor {
    <T> void notifyUpdate(@Nullable LottieValueCallback<T> callback, T value);

    void traverse(KeyPath targetDepth, int currentPartialDepth, ArrayList<KeyPath> targetFound, KeyPath keyPath);
}
