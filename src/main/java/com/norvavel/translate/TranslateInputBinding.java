/*
 * Binds the views of a layout to ListScreenBinding fields without binding any variables. The
 * public constructor lets mapBindings fill a 15-slot array from the tagged views. The private one
 * casts chosen slots to ListScreenBinding's parameter types, clears the root's tag, tags the root
 * with this binding and marks everything dirty. After that only a dirty flag changes:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.simple.widget.LetterIndicatorView;

public final class TranslateInputBinding extends ListScreenBinding {

    /**
     * Maps view ids to slot indexes for mapBindings. The ids take slots 1 to 14 and slot 0 holds
     * the root view, hence 15 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_lang_ll, 1);
        sViewsWithIds.put(R.id.source_lang_name, 2);
        sViewsWithIds.put(R.id.clear_text_layout, 3);
        sViewsWithIds.put(R.id.clear_text, 4);
        sViewsWithIds.put(R.id.txt_length_indicator, 5);
        sViewsWithIds.put(R.id.voice_input_btn, 6);
        sViewsWithIds.put(R.id.voice_drop_icon, 7);
        sViewsWithIds.put(R.id.select_target_lang_ll, 8);
        sViewsWithIds.put(R.id.target_lang_name, 9);
        sViewsWithIds.put(R.id.ocr_input_btn, 10);
        sViewsWithIds.put(R.id.img_drop_icon, 11);
        sViewsWithIds.put(R.id.crop_image_button, 12);
        sViewsWithIds.put(R.id.crop_icon, 13);
        sViewsWithIds.put(R.id.edit_text, 14);
    }

    /**
     * A value of -1 at construction means work is pending until the first executeBindings.
     * invalidateAll then narrows it to a single bit.
     */
    public long dirtyFlags = -1;

    public TranslateInputBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                                                              15, null,
                                                              sViewsWithIds));
    }

    private TranslateInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the superclass's parameter order, not in slot order. Slot 0, the
        // root, is passed as well, as a ConstraintLayout.
        super(bindingComponent, root, (AppCompatEditText) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[1]
                , (RecyclerView) bindings[8]
                , (LetterIndicatorView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
