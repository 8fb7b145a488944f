/*
 * Wraps the inflated drop-down: the FrameLayout root, an inner FrameLayout container and the
 * RecyclerView that shows the folders. inflate finds the children by id once and stores them in
 * final fields.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the picker's folder drop-down (layout_media_folder_popup_window): the folder list over a dimmed container. */
public final class LayoutMediaFolderPopupWindowBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutMediaFolderPopupWindowBinding(@NonNull FrameLayout root, @NonNull FrameLayout container, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutMediaFolderPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root's layout_ attributes then produce no
        // LayoutParams, so whoever shows the view must size it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMediaFolderPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed here so the root gets LayoutParams from it; attaching is handled
        // by hand.
        View root = inflater.inflate(com.raltevo.simple.R.layout.layout_media_folder_popup_window, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a FrameLayout for this cast to succeed.
        return new LayoutMediaFolderPopupWindowBinding((FrameLayout) root, root.findViewById(com.raltevo.simple.R.id.container),
                root.findViewById(com.raltevo.simple.R.id.recyclerView));
    }
}
