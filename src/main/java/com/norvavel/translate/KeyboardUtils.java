/*
 * Static helpers that hide or show the on-screen keyboard through InputMethodManager; both return
 * quietly when given a null view. Showing requires the field to take focus first, and it can be
 * deferred by posting to the field.
 */
package com.norvavel.translate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public final class KeyboardUtils {
    public static void hideSoftInput(@Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the view's window; HIDE_NOT_ALWAYS leaves open a
        // keyboard that was forced open.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftInput(@Nullable final AppCompatEditText editText, int delay) {
        if (editText == null) {
            return;
        }
        // If the field refuses focus, nothing is shown.
        if (!editText.requestFocus()) {
            return;
        }
        if (delay > 0) {
            // A positive delay hands the showing to a DispatchRunnable2 posted on the field; a
            // delay of zero or below shows the keyboard at once.
            editText.postDelayed(new DispatchRunnable2(editText, 7), delay);
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
