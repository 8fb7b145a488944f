/*
 * Static helper that applies a visibility value to a view through setTransitionVisibility.
 */
package com.norvavel.translate;

import android.view.View;

public final class TransitionVisibility {
    public static void setVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
