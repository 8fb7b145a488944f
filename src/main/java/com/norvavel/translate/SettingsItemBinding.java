/*
 * Concrete data binding for a settings row. It maps the row's view ids to slots, looks the views
 * up once from the inflated layout, and hands them to the base binding. It declares no binding
 * variables, so executeBindings only clears the dirty flag, and setVariable returns true for any
 * id.
 */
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

public final class SettingsItemBinding extends BaseItemBinding {

    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slot 0 is the
     * root, which is not listed here.
     */
    @Nullable
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.actionText, 1);
        idToIndexMap.put(R.id.rootLayout, 2);
        idToIndexMap.put(R.id.iconImage, 3);
        idToIndexMap.put(R.id.actionButton, 4);
        idToIndexMap.put(R.id.titleText, 5);
        idToIndexMap.put(R.id.summaryText, 6);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending. invalidateAll sets it to
     * 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public SettingsItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 7 is the slot count: the root at slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idToIndexMap));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        // Slots are passed in the base class's parameter order: icon from 3, summary from 6, title
        // from 5, action text from 1.
        super(bindingComponent, view, (AppCompatImageView) object[3], (AppCompatTextView) object[6], (AppCompatTextView) object[5], (View) object[1]);

        AppCompatImageView iconImage = (AppCompatImageView) object[3];
        AppCompatImageView actionButton = (AppCompatImageView) object[4];
        ConstraintLayout rootLayout = (ConstraintLayout) object[2];
        AppCompatTextView summaryText = (AppCompatTextView) object[6];
        AppCompatTextView titleText = (AppCompatTextView) object[5];
        View actionTextView = (View) object[1];
        

        ((ConstraintLayout) object[0]).setTag(null);
        // The root's layout tag is cleared after lookup, and setRootTag stores this binding on the
        // view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Runs under the same lock as invalidateAll, so a concurrent invalidation is not lost
            // half-written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules a later executeBindings, which then clears the flag set just
        // above.
        requestRebind();
    }
}
