/*
 * View binding over a FrameLayout root that holds a LinearLayout container, an AppCompatTextView
 * and a TextView. inflate inflates the item_webpage_history layout without attaching it and adds
 * it to the parent only when asked. It maps history_url to subtitleView, delete to titleView and
 * url_container to container.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final TextView titleView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public FrameBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.subtitleView = appCompatTextView;
        this.titleView = textView;
        this.container = linearLayout;
    }

    /** The webpage history row (item_webpage_history): url text and delete button beside the url container. */
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which the FrameLayout
        // cast relies on. Adding it afterwards keeps that root as the returned view.
        View root = inflater.inflate(R.layout.item_webpage_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return new FrameBinding((FrameLayout) root, root.findViewById(R.id.history_url), root.findViewById(R.id.delete), root.findViewById(R.id.url_container));
    }
}
