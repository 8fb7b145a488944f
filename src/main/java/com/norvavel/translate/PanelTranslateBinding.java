/*
 * Data binding for a panel of two text pairs: the constructor maps views by id into a five-slot
 * array and hands the OCR text and label views to DualTextBinding. It takes no variables and
 * updates no views; dirtyFlags only records whether a rebind is pending, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PanelTranslateBinding extends DualTextBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * FrameLayout.
     */
    @Nullable
    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and reports it handled, storing nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.translate_out_tv, 1);
        sparseIntArray.put(R.id.translate_out_label_tv, 2);
        sparseIntArray.put(R.id.panel_ocr_text, 3);
        sparseIntArray.put(R.id.panel_ocr_label, 4);
    }

    public PanelTranslateBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 5 is the array size: the root plus the four ids in idToIndex.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, idToIndex));
    }

    private PanelTranslateBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[4]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[2];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[1];
        ((FrameLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, which ends in executeBindings clearing
        // the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
