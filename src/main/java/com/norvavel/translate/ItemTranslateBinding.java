/*
 * View binding for one translation-history row: inflate builds the row layout and looks up its
 * icon and five text views, and the binding holds them for callers to fill in.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTranslateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView targetText;
    @NonNull
    public final TextView title;

    /**
     * Argument order matters because five arguments share the TextView type: title, source text,
     * target text, label, then status.
     */
    public ItemTranslateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.title = textView;
        this.sourceText = textView2;
        this.targetText = textView3;
        this.label = textView4;
        this.status = textView5;
    }

    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters, but the inflater never attaches, so only the
        // check below decides; with a null parent the row is never attached.
        View root = inflater.inflate(R.layout.item_doc_translate_history_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root must be a ConstraintLayout or the cast throws; findViewById results are not
        // checked, so an id absent from the layout leaves null in a @NonNull field.
        return new ItemTranslateBinding((ConstraintLayout) root, root.findViewById(R.id.item_doc_history_icon),
                root.findViewById(R.id.item_doc_history_title), root.findViewById(R.id.item_doc_history_source_text),
                root.findViewById(R.id.item_doc_history_target_text), root.findViewById(R.id.item_doc_history_label),
                root.findViewById(R.id.item_doc_history_status));
    }
}
