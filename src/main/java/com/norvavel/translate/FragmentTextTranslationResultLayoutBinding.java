/*
 * Data-binding class for a layout with no bound variables. The public constructor maps views by ID
 * into a 17-slot array, and the private one casts those slots into the base binding and then marks
 * it dirty. mDirtyFlags, read and written under the instance lock, is the only state:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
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

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentTextTranslationResultLayoutBinding extends AbstractLayoutBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a rebind already counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps each view ID to its slot in the bindings array; for example R.id.backBtn goes to
        // slot 2, which the private constructor casts to AppCompatImageView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        sparseIntArray.put(R.id.backBtn, 2);
        sparseIntArray.put(R.id.previousMenu, 3);
        sparseIntArray.put(R.id.titleTv, 4);
        sparseIntArray.put(R.id.headerRegion, 5);
        sparseIntArray.put(R.id.subMenu, 6);
        sparseIntArray.put(R.id.topLoadingView, 7);
        sparseIntArray.put(R.id.successView, 8);
        sparseIntArray.put(R.id.line, 9);
        sparseIntArray.put(R.id.subTabMenu, 10);
        sparseIntArray.put(R.id.center_loading_view, 11);
        sparseIntArray.put(R.id.error_view, 12);
        sparseIntArray.put(R.id.menuTv, 13);
        sparseIntArray.put(R.id.menuFlag, 14);
        sparseIntArray.put(R.id.subTabsMenuIcon, 15);
        sparseIntArray.put(R.id.examplesRegion, 16);
    }

    public FragmentTextTranslationResultLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 17 slots cover indices 0 to 16; the private constructor reads bindings[16], so a smaller
        // count would fail there.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    // Hands the mapped views to the base binding.
    private FragmentTextTranslationResultLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments must follow AbstractLayoutBinding2's constructor order; slots of the same
        // type, such as 6, 7, 11 and 12, would still compile if swapped.
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (LottieAnimationView) bindings[6],
                (LottieAnimationView) bindings[7],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[15],
                (LottieAnimationView) bindings[11],
                (LottieAnimationView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Runs last, so the rebind is requested only after the root tags are set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a pass only clears the dirty flag.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Reports every variable ID as accepted while storing nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is already set.
        this.requestRebind();
    }
}
