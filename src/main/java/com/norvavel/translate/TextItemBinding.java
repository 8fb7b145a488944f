/*
 * Inflates the history row layout and keeps its root and six text views, each looked up once by
 * id, so a holder can fill a row without searching the view tree on every bind. The only way to
 * get an instance is inflate, which builds the view and passes its root to the private
 * constructor; getRoot returns that same root for the RecyclerView holder.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one text-history row (item_home_history_layout): the language pair, the type
 * label, both texts and the time.
 */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView sourceName;
    @NonNull
    public final TextView targetName;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView sourceContent;
    @NonNull
    public final TextView targetContent;
    @NonNull
    public final TextView timestamp;

    private TextItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.sourceName = rootView.findViewById(R.id.item_home_history_source_name);
        this.targetName = rootView.findViewById(R.id.item_home_history_target_name);
        this.label = rootView.findViewById(R.id.item_home_history_label);
        this.sourceContent = rootView.findViewById(R.id.item_home_history_tv_source);
        this.targetContent = rootView.findViewById(R.id.item_home_history_tv_target);
        this.timestamp = rootView.findViewById(R.id.item_home_history_time);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while false keeps it from
        // attaching. Attaching happens below only when asked and a parent exists, so a null parent
        // with true attaches nothing.
        View root = inflater.inflate(R.layout.item_home_history_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TextItemBinding((ConstraintLayout) root);
    }
}
