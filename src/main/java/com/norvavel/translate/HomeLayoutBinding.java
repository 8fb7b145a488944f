/*
 * Data binding for a tabbed home layout. A static table maps view ids to slots in a 19-element
 * array, and mapBindings fills that array from the inflated view. The private constructor passes
 * eight of those views to MainTabsBinding. The binding has no variables, so the flag methods only
 * track whether a rebind is pending.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class HomeLayoutBinding extends MainTabsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        // Each id maps to the slot index that the private constructor reads with bindings[n].
        // Renumbering an entry here means changing the matching cast there, or the cast fails.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabContent_layout, 1);
        viewIdMap.put(R.id.tabDocument_imageView, 2);
        viewIdMap.put(R.id.tabDocument_tag_textView, 3);
        viewIdMap.put(R.id.tabGuideline, 4);
        viewIdMap.put(R.id.tabHistory_layout, 5);
        viewIdMap.put(R.id.tabHistory_title_imageView, 6);
        viewIdMap.put(R.id.tabHistory_imageView, 7);
        viewIdMap.put(R.id.tabHistory_textView, 8);
        viewIdMap.put(R.id.tabHome_title_imageView, 9);
        viewIdMap.put(R.id.tabHome_imageView, 10);
        viewIdMap.put(R.id.tabHome_textView, 11);
        viewIdMap.put(R.id.tabShare_layout, 12);
        viewIdMap.put(R.id.tabShare_imageView, 13);
        viewIdMap.put(R.id.tabShare_textView, 14);
        viewIdMap.put(R.id.tabSetup_title_imageView, 15);
        viewIdMap.put(R.id.tabSetup_imageView, 16);
        viewIdMap.put(R.id.tabSetup_textView, 17);
        viewIdMap.put(R.id.tabDocument_title_imageView, 18);
    }

    public HomeLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A size of 19 covers slots 0 to 18. Slot 0 is not in viewIdMap, and the constructor casts
        // it as the root ConstraintLayout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private HomeLayoutBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 1, 17, 8, 5, 14, 11, 0 and 2 in its parameter order. The
        // remaining slots are only read into locals below and are not kept.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (ImageView) bindings[17], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (ConstraintLayout) bindings[0], (ViewPager2) bindings[2]);
        // Starts with every flag bit set. invalidateAll then narrows the flags to 1 and requests a
        // rebind.
        this.pendingFlags = -1L;
        FrameLayout fragmentContainer = (FrameLayout) bindings[18];
        ImageView imageViewThree = (ImageView) bindings[9];
        ImageView imageViewFour = (ImageView) bindings[6];
        ImageView imageViewFive = (ImageView) bindings[15];
        ImageView imageViewSix = (ImageView) bindings[12];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        TextView textViewSeven = (TextView) bindings[10];
        TextView textViewEight = (TextView) bindings[7];
        TextView textViewNine = (TextView) bindings[16];
        TextView textViewTen = (TextView) bindings[13];
        Guideline guideline = (Guideline) bindings[4];
        this.contentLayout.setTag(null);
        // Tags the root view with this binding so the view can later be mapped back to it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the pending flag.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Called after the synchronized block, so requestRebind runs without holding this
        // binding's lock.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

}
