/*
 * Data binding class for a layout holding an image icon, a ViewPager2, a TabLayout and an overlay
 * view, each stored in a non-null final field.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final View overlay;

    public TabPagerBinding(Object _bindingComponent, View _root, AppCompatImageView icon, ViewPager2 pager, TabLayout tabs, View overlay) {
        // Passes 0 as the local field count, so the binding tracks no observable variables.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.pager = pager;
        this.tabs = tabs;
        this.overlay = overlay;
    }
}
