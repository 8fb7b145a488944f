/*
 * Concrete data binding for a layout with no bound variables. The public constructor has the
 * framework gather views into a fifteen-slot array, with VIEW_IDS assigning each known id a slot,
 * and then hands nine of those views to the ItemLayoutBinding superclass. dirtyFlags marks pending
 * work: invalidation sets it and executeBindings clears it without updating any view.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentHeadsetSettingsLayoutBinding extends ItemLayoutBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 0 holds the root view; the ids take slots 1 to 14, which are the indexes the
        // private constructor reads back.
        sparseIntArray.put(R.id.view_status, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.headset_connected_container, 4);
        sparseIntArray.put(R.id.headset_connected_img, 5);
        sparseIntArray.put(R.id.go_connect, 6);
        sparseIntArray.put(R.id.connected, 7);
        sparseIntArray.put(R.id.headset_name, 8);
        sparseIntArray.put(R.id.use_desc_container, 9);
        sparseIntArray.put(R.id.settings_container, 10);
        sparseIntArray.put(R.id.device_address_container, 11);
        sparseIntArray.put(R.id.bluetooth_img, 12);
        sparseIntArray.put(R.id.bluetooth_copy, 13);
        sparseIntArray.put(R.id.bluetooth_address, 14);
    }

    public FragmentHeadsetSettingsLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private FragmentHeadsetSettingsLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2, 4, 5, 11 and 12 are gathered but not passed on; each cast must match the view
        // type in the layout, or a ClassCastException follows.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock and schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
