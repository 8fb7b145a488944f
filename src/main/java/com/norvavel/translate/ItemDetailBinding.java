package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that maps a large detail layout and has no bound variables. Rebinding only clears the
 * dirty flags.
 */
public final class ItemDetailBinding extends ScreenBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // Each key is a view id and each value is its slot in the mapBindings array. Slot 0 is the
        // root, so 27 ids need 28 slots, and every value must stay below that count.
        map.put(2131297017, 1);
        map.put(2131298023, 2);
        map.put(2131297504, 3);
        map.put(2131297503, 4);
        map.put(2131297505, 5);
        map.put(2131297506, 6);
        map.put(2131297507, 7);
        map.put(2131297508, 8);
        map.put(2131298018, 9);
        map.put(2131297126, 10);
        map.put(2131297009, 11);
        map.put(2131296539, 12);
        map.put(2131296999, 13);
        map.put(2131297777, 14);
        map.put(2131297776, 15);
        map.put(2131296513, 16);
        map.put(2131296673, 17);
        map.put(2131297773, 18);
        map.put(2131297772, 19);
        map.put(2131296516, 20);
        map.put(2131296791, 21);
        map.put(2131297781, 22);
        map.put(2131297780, 23);
        map.put(2131296515, 24);
        map.put(2131296263, 25);
        map.put(2131297775, 26);
        map.put(2131297774, 27);
    }

    public ItemDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The argument order follows the base constructor, and each cast's index must match a
        // value in viewIdMap. Changing the map or the layout's view types without updating this
        // line breaks the casts or binds the wrong views.
        super(bindingComponent, root, (ConstraintLayout) objects[16], (ConstraintLayout) objects[24], (ConstraintLayout) objects[20], (AppCompatTextView) objects[12], (AppCompatImageView) objects[13], (AppCompatImageView) objects[11], (AppCompatImageView) objects[3], (AppCompatImageView) objects[5], (AppCompatTextView) objects[7], (AppCompatTextView) objects[8], (AppCompatImageView) objects[9], (View) objects[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Swaps the -1 set above for a single flag and requests the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        requestRebind();
    }

    /**
     * Nothing is observed, so field changes never mark the binding dirty.
     */
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
}
