/*
 * Declares the toast operations a delegate must provide: text, custom view, duration, gravity with
 * offsets, margins, show and cancel.
 */
package com.norvavel.translate;

import android.view.View;

public interface ToastDelegate {
    void cancel();

    void setDuration(int i);

    void setGravity(int i, int i2, int i3);

    void setMargin(float f, float f2);

    void setText(CharSequence charSequence);

    void setView(View view);

    void show();
}
