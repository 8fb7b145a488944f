/*
 * Data binding that finds the views of its layout, hands them to RenewalBinding, and afterward
 * tracks only a dirty flag. The public constructor maps the tagged views into a 17-slot array. The
 * private one casts chosen slots to the types RenewalBinding takes, clears the root's tag, tags
 * the root with this binding and marks it dirty. No variables are bound, so executeBindings only
 * clears the flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

public final class TabPagerBindingImpl extends RenewalBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * layout, so the 16 ids use slots 1 to 16 and the array needs 17 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.right_text, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.iv_menu, 7);
        sViewsWithIds.put(R.id.tv_ocr_title, 8);
        sViewsWithIds.put(R.id.tv_ocr_tip, 9);
        sViewsWithIds.put(R.id.tv_ocr_gallery, 10);
        sViewsWithIds.put(R.id.tv_ocr_take_img, 11);
        sViewsWithIds.put(R.id.tv_ocr_take_img_other, 12);
        sViewsWithIds.put(R.id.ll_check, 13);
        sViewsWithIds.put(R.id.rb_image, 14);
        sViewsWithIds.put(R.id.rb_scrolling, 15);
        sViewsWithIds.put(R.id.view_pagerOcr, 16);
    }

    /**
     * Starts at -1 so the binding reports pending work even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public TabPagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                17, null,
                sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in RenewalBinding's parameter order, not in slot order. Each cast must
        // match the view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[4]
                , (ShapeableImageView) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[7]
                , (RadioGroup) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (ViewPager2) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
