/*
 * Data binding for a layout whose root is a ConstraintLayout. The constructor looks up fourteen
 * views through a static ID-to-slot table, casts each to its widget type and tags the root view.
 * No variables are bound, so the only state is one dirty flag. invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltevo.simple.widget.FontTextview;

public final class ItemPayWayLayoutBinding extends ConstraintLayoutBinding2 {

    /**
     * Maps each view ID to its index in the array that mapBindings fills. Index 0 is not listed;
     * it holds the root, read below as bindings[0].
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so bindings count as pending from the start until the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivAdMarter, 1);
        viewIdMap.put(R.id.tvBadge, 2);
        viewIdMap.put(R.id.adDesc, 3);
        viewIdMap.put(R.id.adTitle, 4);
        viewIdMap.put(R.id.adView, 5);
        viewIdMap.put(R.id.adContentLayout, 6);
        viewIdMap.put(R.id.backgroundColor, 7);
        viewIdMap.put(R.id.adTag, 8);
        viewIdMap.put(R.id.advertiserName, 9);
        viewIdMap.put(R.id.advertiseTag, 10);
        viewIdMap.put(R.id.adTwoDescription, 11);
        viewIdMap.put(R.id.gl_content, 12);
        viewIdMap.put(R.id.ad_bottom_bar, 13);
    }

    public ItemPayWayLayoutBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // 14 is the slot count: thirteen mapped IDs plus the root at 0. The null argument supplies
        // no included layouts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, viewIdMap));
    }

    private ItemPayWayLayoutBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0]);
        // Each cast throws ClassCastException if the layout has a different widget type at that
        // slot.
        View separatorView = (View) bindings[7];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[12];
        Group contentGroup = (Group) bindings[13];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        FontTextview titleText = (FontTextview) bindings[9];
        View lineView = (View) bindings[5];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[8];
        FontTextview descriptionText = (FontTextview) bindings[4];
        FontTextview actionText = (FontTextview) bindings[3];
        AppCompatTextView badgeText = (AppCompatTextView) bindings[2];
        AppCompatTextView timeText = (AppCompatTextView) bindings[6];
        AppCompatTextView secondDescriptionText = (AppCompatTextView) bindings[11];
        View dotView = (View) bindings[10];
        // Clears the root's plain tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, executing bindings only marks everything clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this class uses.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable ID as accepted without storing the value.
        return true;
    }
}
