/*
 * Wraps a ConstraintLayout as a ViewBinding, and getRoot returns that layout.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only rootLayout is kept. The cancel, confirm and title TextView arguments are accepted but
     * not stored, so this binding gives no access to them.
     */
    public ConstraintTextBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
