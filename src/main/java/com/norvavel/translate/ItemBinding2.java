/*
 * View binding for dialog_common_prompt_layout with a ConstraintLayout root, one image view and
 * two text views. inflate always adds the inflated view to the given parent. It then checks
 * required children in order: close, confirm, content, horizontal_divider and title. The first
 * missing child ends the checks and causes a NullPointerException naming that id's resource. When
 * all are present, close becomes imageView, confirm becomes titleView and content becomes
 * subtitleView, while the divider and title are checked but not kept.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding2 implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public ItemBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_common_prompt_layout, viewGroup, false);
        int i = com.tools.pay.R.id.content;
        // Attached before any lookup, so the view stays in viewGroup even when a required child is
        // missing and inflate throws.
        viewGroup.addView(viewInflate);
        // i2 holds the id reported on failure. It is advanced before each lookup and left on the
        // first missing child; for example, if confirm is absent, i2 still equals R.id.confirm and
        // the message names it.
        int i2 = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.close);
        if (imageView != null) {
            i2 = R.id.confirm;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.confirm);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, com.tools.pay.R.id.content);
                if (textView2 != null) {
                    View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, R.id.horizontal_divider);
                    int i3 = androidx.media.R.id.title;
                    if (viewFindChildViewById != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, androidx.media.R.id.title);
                        if (textView3 != null) {
                            return new ItemBinding2((ConstraintLayout) viewInflate, imageView, textView, textView2);
                        }
                        i2 = i3;
                    } else {
                        i2 = R.id.horizontal_divider;
                    }
                } else {
                    i2 = i;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
