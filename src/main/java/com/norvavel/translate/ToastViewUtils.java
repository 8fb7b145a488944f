/*
 * Returns the TextView a custom toast writes its message into: either the given view itself or a
 * descendant with the android message id. It throws IllegalArgumentException when neither applies.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

/** Finds the message TextView of a custom toast view (CustomToast.setView). */
public final class ToastViewUtils {
    public static TextView findMessageView(View view) {
        if (view instanceof TextView) {
            if (view.getId() == View.NO_ID) {
                // A TextView with no id is given the message id, so this call changes the view
                // passed in.
                view.setId(android.R.id.message);
            } else if (view.getId() != android.R.id.message) {
                throw new IllegalArgumentException("You must set the ID value of TextView to android.R.id.message");
            }
            return (TextView) view;
        }
        View messageView = view.findViewById(android.R.id.message);
        if (messageView instanceof TextView) {
            return (TextView) messageView;
        }
        throw new IllegalArgumentException("You must include a TextView with an ID value of android.R.id.message");
    }
}
