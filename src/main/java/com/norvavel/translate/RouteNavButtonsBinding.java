/*
 * Data binding for a LinearLayout that holds several buttons and a plan RadioGroup, with no bound
 * variables. mapBindings fills an 8-slot array from the id table, and the private constructor
 * casts the slots to buttons and the group for OptionsBinding. dirtyFlags is set by invalidateAll
 * and cleared by executeBindings.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RouteNavButtonsBinding extends OptionsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // Slot 0 is the root LinearLayout, so these seven ids fill slots 1 to 7.
        map.put(R.id.buttonCode, 1);
        map.put(R.id.floatWindow, 2);
        map.put(R.id.floatWindowClose, 3);
        map.put(R.id.btChoiceAlbum, 4);
        map.put(R.id.planGroup, 5);
        map.put(R.id.planOne, 6);
        map.put(R.id.planTwo, 7);
    }

    public RouteNavButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private RouteNavButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base constructor takes btChoiceAlbum (4) first, then slots 1, 2 and 3, then
        // planGroup (5). planOne and planTwo are found but not passed on.
        super(bindingComponent, root, (AppCompatButton) objects[4], (AppCompatButton) objects[1], (AppCompatButton) objects[2], (AppCompatButton) objects[3], (RadioGroup) objects[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding with a rebind pending from the moment it is built.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind request is made outside the lock, so the synchronized section only covers the
        // flag write.
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
}
