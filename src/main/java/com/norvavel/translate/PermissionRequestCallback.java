/*
 * Single-method callback taking a success flag and two non-null string lists.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.ArrayList;

@SuppressWarnings("all")
public interface PermissionRequestCallback {
    void onResult(boolean success, @NonNull ArrayList<String> urls, @NonNull ArrayList<String> data);
}
