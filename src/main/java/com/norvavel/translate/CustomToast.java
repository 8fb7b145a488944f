/*
 * Toast that keeps a reference to the message TextView inside its current view. That lets setText
 * update the toast and that TextView together. Setting a null view drops the reference, so later
 * text goes only to the toast.
 */
package com.norvavel.translate;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast implements ToastDelegate {

    public TextView messageView;

    @Override
    public final void setText(CharSequence text) {
        super.setText(text);
        TextView textView = messageView;
        // No message view found or set, so only the toast's own text changes.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    @Override
    public final void setView(View view) {
        super.setView(view);
        if (view == null) {
            messageView = null;
        } else {
            messageView = ToastViewUtils.findMessageView(view);
        }
    }

    public CustomToast(Application context) {
        super(context);
    }
}
