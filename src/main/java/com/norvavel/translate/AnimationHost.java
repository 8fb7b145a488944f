package com.norvavel.translate;

import android.widget.ProgressBar;

/** The loading bar of the phone-login web page, and whether its fade-out is running. */
public final class AnimationHost {
    public final ProgressBar animationView;
    public boolean animating;

    public AnimationHost(ProgressBar animationView) {
        this.animationView = animationView;
    }
}
