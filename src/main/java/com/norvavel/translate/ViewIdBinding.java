/*
 * Binds a history-record layout that has no binding variables. It maps twelve child views and the
 * ConstraintLayout root into a thirteen-slot array, gives the six text views to
 * HistoryItemBinding, and tracks one dirty flag. The constructor leaves the binding dirty and
 * requests a rebind. executeBindings only clears that flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewIdBinding extends HistoryItemBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 belongs to the root, so
     * the entries run from 1 to 12, alternating row layouts and text views.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Any nonzero value means a rebind is pending. It starts with all bits set, and the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llRecordOne, 1);
        viewIds.put(R.id.tvVipRecordTakeEffectTime, 2);
        viewIds.put(R.id.llRecordTwo, 3);
        viewIds.put(R.id.tvVipRecordExpireTime, 4);
        viewIds.put(R.id.llRecordThree, 5);
        viewIds.put(R.id.tvVipRecordMemName, 6);
        viewIds.put(R.id.llRecordFour, 7);
        viewIds.put(R.id.tvVipRecordPayWay, 8);
        viewIds.put(R.id.llRecordFive, 9);
        viewIds.put(R.id.tvVipRecordPayTime, 10);
        viewIds.put(R.id.llRecordSix, 11);
        viewIds.put(R.id.tvVipRecordOrderNum, 12);
    }

    public ViewIdBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The count of 13 is one root slot plus the twelve ids in viewIds. For example,
        // R.id.tvVipRecordPayWay lands in bindings[8].
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private ViewIdBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 6, 12, 10, 8 and 2, all text views, become fields of the base binding. The odd
        // slots hold LinearLayouts and are only cast below.
        super(bindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2]);
        // Views the base binding keeps no field for are only type-checked.
        LinearLayout ivLeftIcon = (LinearLayout) bindings[9];
        LinearLayout ivMoreIcon = (LinearLayout) bindings[7];
        LinearLayout ivRightIcon = (LinearLayout) bindings[1];
        LinearLayout llContet = (LinearLayout) bindings[11];
        LinearLayout llCopy = (LinearLayout) bindings[5];
        LinearLayout llSource = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so this only clears the dirty flag under the lock.
        synchronized (ViewIdBinding.this) {
            ViewIdBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ViewIdBinding.this) {
            if (ViewIdBinding.this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            ViewIdBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
