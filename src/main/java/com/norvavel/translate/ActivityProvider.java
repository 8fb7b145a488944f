/*
 * Lets callers start an Activity for a result by request code and get the current Activity, which
 * may be null.
 */
package com.norvavel.translate;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This ActivityProvider supports result to Activity.
 */
public interface ActivityProvider {

    void startActivityForResult(@NonNull Intent intent, int requestCode);

    @Nullable
    Activity getActivity();

}
