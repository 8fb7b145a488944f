/*
 * View binding for a dialog layout. It holds the root ConstraintLayout, a content LinearLayout,
 * and button, message and title text views.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout contentLayout;

    /**
     * The parameters buttonVive, messageVive and titleVive are stored in buttonView, messageView
     * and titleView. The arguments must be passed in the declared order, because the three
     * AppCompatTextView parameters share a type and a mix-up would not be caught.
     */
    public DialogLayoutBinding(ConstraintLayout rootView, AppCompatTextView buttonVive,
                               LinearLayout contentLayout, AppCompatTextView messageVive,
                               AppCompatTextView titleVive) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.buttonView = buttonVive;
        this.messageView = messageVive;
        this.titleView = titleVive;
    }

    public final AppCompatTextView buttonView;

    public final AppCompatTextView messageView;

    public final AppCompatTextView titleView;

    /**
     * Returns the root ConstraintLayout that was passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
