/*
 * Binds the translate activity's layout to typed view fields through AndroidX data binding,
 * filling the field set that ActivityCameraResultBinding declares. The static block builds two
 * tables: one puts the included photo result layout under the root, and one maps view ids to slots
 * in the 23-entry array that mapBindings fills. The private constructor casts those slots into the
 * parent constructor, links the included binding to this one and forces a first full rebind. No
 * variables are stored, so the dirty flags only record whether a rebind is pending, and execute,
 * invalidate and lifecycle calls are also passed to the included photo binding.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityTranslateBinding extends ActivityCameraResultBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Value 1 marks a change reported by the included binding and value 2 a full invalidation;
     * zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        // Sized 23 to match mapBindings: slot 0 is the root ConstraintLayout, slot 1 the included
        // layout, and slots 2 through 22 the views put in the id table below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES = includedLayouts;
        // The include sits under root slot 0 and its binding lands in slot 1, which the
        // constructor casts to PhotoViewBinding.
        includedLayouts.setIncludes(0, new String[]{"layout_camera_translator_result"}, new int[]{1}, new int[]{R.layout.layout_camera_translator_result});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.buttonScroll, 2);
        sparseIntArray.put(R.id.buttonBack, 3);
        sparseIntArray.put(R.id.buttonPause, 4);
        sparseIntArray.put(R.id.buttonLayout, 5);
        sparseIntArray.put(R.id.buttonShare, 6);
        sparseIntArray.put(R.id.buttonEdit, 7);
        sparseIntArray.put(R.id.buttonCopy, 8);
        sparseIntArray.put(R.id.imageFavorites, 9);
        sparseIntArray.put(R.id.iconFavorites, 10);
        sparseIntArray.put(R.id.textFavorites, 11);
        sparseIntArray.put(R.id.imageUndo, 12);
        sparseIntArray.put(R.id.iconUndo, 13);
        sparseIntArray.put(R.id.textUndo, 14);
        sparseIntArray.put(R.id.imageList, 15);
        sparseIntArray.put(R.id.iconList, 16);
        sparseIntArray.put(R.id.textList, 17);
        sparseIntArray.put(R.id.viewMask, 18);
        sparseIntArray.put(R.id.viewDarkMode, 19);
        sparseIntArray.put(R.id.buttonTranslate, 20);
        sparseIntArray.put(R.id.textTranslate, 21);
        sparseIntArray.put(R.id.headerLayout, 22);
    }

    public ActivityTranslateBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The same INCLUDES and VIEWS_WITH_IDS tables and the count 23 must agree, or the casts in
        // the private constructor read the wrong slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityTranslateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (HorizontalScrollView) objArr[9], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[4], (ConstraintLayout) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatImageView) objArr[14], (AppCompatTextView) objArr[15], (AppCompatImageView) objArr[16], (AppCompatTextView) objArr[17], (AppCompatImageView) objArr[10], (AppCompatTextView) objArr[11], (AppCompatImageView) objArr[12], (AppCompatTextView) objArr[13], (AppCompatImageView) objArr[20], (PhotoViewBinding) objArr[1], (AppCompatImageView) objArr[18], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[22]);
        // Any nonzero value makes hasPendingBindings report true; invalidateAll below then
        // replaces it with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.photoBinding);
        setRootTag(view);
        // Schedules the first binding pass, which runs before anything is shown bound.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the included binding runs, so a change it reports
            // during its pass sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.photoBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, then the included binding's; either one
            // pending is enough to return true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.photoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.photoBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the included photo binding, the only observed field, so any other id
        // is ignored.
        if (i != 0) {
            return false;
        }
        PhotoViewBinding binding = (PhotoViewBinding) obj;
        // Only property id 0 sets bit 1 and asks for a rebind; other property ids return false and
        // leave the flags unchanged.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner as this one.
        this.photoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Nothing is stored; every variable id is reported as accepted.
        return true;
    }
}
