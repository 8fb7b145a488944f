/*
 * Connects a layout of a root plus 27 views to its binding object. The static table gives each
 * view ID a slot from 1 to 27, and mapBindings fills an array whose slot 0 is the root. The
 * private constructor hands eight views to LayoutBinding as fields and casts the rest. Rebinding
 * is driven by mDirtyFlags under this object's lock: invalidateAll marks it dirty and asks for a
 * rebind, and executeBindings clears it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutDataBinding extends LayoutBinding {
    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is left out because
     * it holds the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll sets it to 1; any nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.vipMultipleTvCloseTimer, 4);
        sViewsWithIds.put(R.id.multipleTvTopNotice, 5);
        sViewsWithIds.put(R.id.user_info_area, 6);
        sViewsWithIds.put(R.id.icon_one, 7);
        sViewsWithIds.put(R.id.icon_two, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.multipleVipIvLogo, 11);
        sViewsWithIds.put(R.id.vip_status, 12);
        sViewsWithIds.put(R.id.multipleAutomaticArea, 13);
        sViewsWithIds.put(R.id.multipleTvAutomatic, 14);
        sViewsWithIds.put(R.id.tv_vip_introduce_title, 15);
        sViewsWithIds.put(R.id.tv_multiple_one, 16);
        sViewsWithIds.put(R.id.tv_multiple_two, 17);
        sViewsWithIds.put(R.id.tv_multiple_three, 18);
        sViewsWithIds.put(R.id.tv_multiple_four, 19);
        sViewsWithIds.put(R.id.tv_multiple_five, 20);
        sViewsWithIds.put(R.id.tv_multiple_six, 21);
        sViewsWithIds.put(R.id.iv_person_one, 22);
        sViewsWithIds.put(R.id.tv_person_one_body, 23);
        sViewsWithIds.put(R.id.iv_person_two, 24);
        sViewsWithIds.put(R.id.tv_person_two_body, 25);
        sViewsWithIds.put(R.id.iv_person_three, 26);
        sViewsWithIds.put(R.id.tv_person_three_body, 27);
    }

    public LayoutDataBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 28 is the array size, the root in slot 0 plus the 27 IDs in sViewsWithIds; the null
        // includes table means no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private LayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 13, 11, 9, 6, 10, 1 and 12 in the order LayoutBinding's constructor
        // expects, so renumbering sViewsWithIds means changing these indices too.
        super(bindingComponent, root, ((AppCompatImageView) bindings[3]), ((LinearLayout) bindings[13]), ((AppCompatImageView) bindings[11]), ((ShapeableImageView) bindings[9]), ((CardView) bindings[6]), ((AppCompatTextView) bindings[10]), ((View) bindings[1]), ((AppCompatTextView) bindings[12]));
        // Views without a binding field are still checked for their expected types
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView22 = (AppCompatImageView) bindings[22];
        AppCompatImageView imageView26 = (AppCompatImageView) bindings[26];
        AppCompatImageView imageView24 = (AppCompatImageView) bindings[24];
        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
        AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
        AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
        AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
        AppCompatTextView textView27 = (AppCompatTextView) bindings[27];
        AppCompatTextView textView25 = (AppCompatTextView) bindings[25];
        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings and executeBindings also take, so
            // those methods see the change.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; requestRebind schedules a later binding pass instead
        // of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no variables or expressions are applied.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
