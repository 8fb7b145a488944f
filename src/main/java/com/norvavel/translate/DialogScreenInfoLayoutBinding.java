/*
 * Binds a dialog layout that has no binding variables. It maps eleven child views and the
 * FrameLayout root into a twelve-slot array, gives five of those views to
 * OverlayPermissionBinding, and tracks one dirty flag. The constructor leaves the binding dirty
 * and requests a rebind. executeBindings only clears that flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogScreenInfoLayoutBinding extends OverlayPermissionBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 belongs to the root, so
     * the entries run from 1 to 11.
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
        viewIds.put(R.id.tvDialogTitle, 1);
        viewIds.put(R.id.lottieView, 2);
        viewIds.put(R.id.llOpenFloat, 3);
        viewIds.put(R.id.tvFloatTitle, 4);
        viewIds.put(R.id.tvFloatInfo, 5);
        viewIds.put(R.id.ivOne, 6);
        viewIds.put(R.id.llOpenAccessible, 7);
        viewIds.put(R.id.tvAccessibleTitle, 8);
        viewIds.put(R.id.tvAccessibleInfo, 9);
        viewIds.put(R.id.ivTwo, 10);
        viewIds.put(R.id.tvGoOpen, 11);
    }

    /**
     * The count of 12 is one root slot plus the eleven ids in viewIds. For example,
     * R.id.llOpenFloat lands in bindings[3].
     */
    public DialogScreenInfoLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private DialogScreenInfoLayoutBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 6, 10, 7, 3 and 11, in that order, become fields of the base binding. Each
        // cast throws ClassCastException if the view in that slot has a different type.
        super(bindingComponent, view, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[10], (LinearLayout) bindings[7],
                (LinearLayout) bindings[3], (AppCompatTextView) bindings[11]);
        // Views the base binding keeps no field for are only type-checked.
        CardView tvApkDesc = (CardView) bindings[2];
        AppCompatTextView tvConfirmButtonText = (AppCompatTextView) bindings[9];
        AppCompatTextView tvConfirmDesc = (AppCompatTextView) bindings[8];
        AppCompatTextView tvConfirmHeader = (AppCompatTextView) bindings[1];
        AppCompatTextView tvQuote = (AppCompatTextView) bindings[5];
        AppCompatTextView tvQuoteDesc = (AppCompatTextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * There are no variables or expressions, so binding consists only of clearing the dirty flag
     * under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (DialogScreenInfoLayoutBinding.this) {
            DialogScreenInfoLayoutBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (DialogScreenInfoLayoutBinding.this) {
            if (DialogScreenInfoLayoutBinding.this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            DialogScreenInfoLayoutBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false means a change to an observed field never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id and value as accepted but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
