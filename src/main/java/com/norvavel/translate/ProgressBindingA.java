/*
 * Data binding for a layout with a toolbar, back button, title text, content frame and progress
 * bar, and no bound variables. The public constructor has mapBindings fill a 7-slot array using
 * the id table, and the private one casts those slots to their view types for ViewDataBindingBase.
 * dirtyFlags records whether a rebind is owed.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressBindingA extends ViewDataBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // Slot 0 holds the root, so the six ids use slots 1 to 6.
        map.put(R.id.toolbar, 1);
        map.put(R.id.back, 2);
        map.put(R.id.tv_web_title, 3);
        map.put(R.id.place_holder, 4);
        map.put(R.id.web_content, 5);
        map.put(R.id.progress, 6);
    }

    public ProgressBindingA(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ProgressBindingA(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The arguments follow the base constructor's order, not slot order: back (2), progress
        // (6), toolbar (1), title (3), content (5).
        super(bindingComponent, root, (AppCompatImageView) objects[2], (ProgressBar) objects[6], (ConstraintLayout) objects[1], (AppCompatTextView) objects[3], (FrameLayout) objects[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind right after the root tag is set.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings next runs, because invalidateAll
            // leaves the flag at 1.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
}
