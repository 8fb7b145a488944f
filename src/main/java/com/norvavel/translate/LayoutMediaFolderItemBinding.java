/*
 * Wraps one inflated folder row. inflate builds the view tree, finds its three children by id and
 * passes them with the root to the constructor, and the fields stay fixed after that.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** View binding of a row of the picker's folder drop-down (layout_media_folder_item): cover, name and count. */
public final class LayoutMediaFolderItemBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView count;

    public LayoutMediaFolderItemBinding(@NonNull LinearLayout root, @NonNull ImageView thumbnail, @NonNull TextView name, @NonNull TextView count) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.name = name;
        this.count = count;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutMediaFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false still lets the root take LayoutParams from
        // it. Attaching is done separately below.
        View root = inflater.inflate(com.raltevo.simple.R.layout.layout_media_folder_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite its @Nullable mark.
            parent.addView(root);
        }
        // The cast assumes the layout's top element is a LinearLayout. findViewById gives null for
        // an id the layout lacks.
        return new LayoutMediaFolderItemBinding((LinearLayout) root, root.findViewById(com.raltevo.simple.R.id.thumbnail),
                root.findViewById(com.raltevo.simple.R.id.name), root.findViewById(com.raltevo.simple.R.id.count));
    }
}
