/*
 * Data binding for a layout rooted at a LinearLayout with twenty-six other mapped views. These
 * include a toolbar, timer and title texts, six multiple-choice texts, a RecyclerView, a payment
 * RadioGroup with two RadioButtons, two person cards and a bottom button area. The constructor
 * calls super with only the component and the root view, then maps the views itself and keeps them
 * only in constructor locals. No variables are bound, so the dirty flags only record whether a
 * rebind is pending.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsBinding extends BaseBinding {

    /**
     * Layout ids mapped to slots in the mapBindings array; slot 0 is the root LinearLayout, so the
     * ids occupy slots 1 to 26.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Field initialisers run after super returns, so the flags are already -1, meaning all dirty,
     * before the constructor body maps any views.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_status, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.vipMultipleTvCloseTimer, 4);
        sparseIntArray.put(R.id.tv_vip_introduce_title, 5);
        sparseIntArray.put(R.id.tv_multiple_one, 6);
        sparseIntArray.put(R.id.tv_multiple_two, 7);
        sparseIntArray.put(R.id.tv_multiple_three, 8);
        sparseIntArray.put(R.id.tv_multiple_four, 9);
        sparseIntArray.put(R.id.tv_multiple_five, 10);
        sparseIntArray.put(R.id.tv_multiple_six, 11);
        sparseIntArray.put(R.id.recycler_view, 12);
        sparseIntArray.put(R.id.rg_pay_way, 13);
        sparseIntArray.put(R.id.rb_wx_pay, 14);
        sparseIntArray.put(R.id.rb_alipay, 15);
        sparseIntArray.put(R.id.iv_person_one, 16);
        sparseIntArray.put(R.id.tv_person_one_name, 17);
        sparseIntArray.put(R.id.tv_person_one_body, 18);
        sparseIntArray.put(R.id.tv_person_one_tag, 19);
        sparseIntArray.put(R.id.iv_person_two, 20);
        sparseIntArray.put(R.id.tv_person_two_name, 21);
        sparseIntArray.put(R.id.tv_person_two_body, 22);
        sparseIntArray.put(R.id.tv_person_two_tag, 23);
        sparseIntArray.put(R.id.tv_multiple_bottom, 24);
        sparseIntArray.put(R.id.tv_bottom_btn, 25);
        sparseIntArray.put(R.id.iv_bottom_light, 26);
    }

    public SettingsBinding(@NonNull final View view, @Nullable final DataBindingComponent rootBindingComponent) {
        super(rootBindingComponent, view);
        // The 27 slots cover the root plus ids 1 to 26; a new id at slot 27 would need 28 here.
        final Object[] mapBindings = ViewDataBinding.mapBindings(rootBindingComponent, view, 27, (ViewDataBinding.IncludedLayouts) null, SettingsBinding.sViewsWithIds);
        // Each cast names the type the layout must have at that slot. For example, rb_alipay maps
        // to slot 15 and must be a RadioButton, and recycler_view maps to 12 and must be a
        // RecyclerView. A layout change that breaks this fails here with ClassCastException.
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[3];
        final AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings[26];
        final AppCompatImageView appCompatImageView4 = (AppCompatImageView) mapBindings[16];
        final AppCompatImageView appCompatImageView5 = (AppCompatImageView) mapBindings[20];
        final RadioButton radioButton = (RadioButton) mapBindings[15];
        final RadioButton radioButton2 = (RadioButton) mapBindings[14];
        final RecyclerView recyclerView = (RecyclerView) mapBindings[12];
        final RadioGroup radioGroup = (RadioGroup) mapBindings[13];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[2];
        final AppCompatTextView appCompatTextView11 = (AppCompatTextView) mapBindings[25];
        final AppCompatTextView appCompatTextView12 = (AppCompatTextView) mapBindings[24];
        final AppCompatTextView appCompatTextView13 = (AppCompatTextView) mapBindings[10];
        final AppCompatTextView appCompatTextView14 = (AppCompatTextView) mapBindings[9];
        final AppCompatTextView appCompatTextView15 = (AppCompatTextView) mapBindings[6];
        final AppCompatTextView appCompatTextView16 = (AppCompatTextView) mapBindings[11];
        final AppCompatTextView appCompatTextView17 = (AppCompatTextView) mapBindings[8];
        final AppCompatTextView appCompatTextView18 = (AppCompatTextView) mapBindings[7];
        final AppCompatTextView appCompatTextView19 = (AppCompatTextView) mapBindings[18];
        final AppCompatTextView appCompatTextView20 = (AppCompatTextView) mapBindings[17];
        final AppCompatTextView appCompatTextView21 = (AppCompatTextView) mapBindings[19];
        final AppCompatTextView appCompatTextView22 = (AppCompatTextView) mapBindings[22];
        final AppCompatTextView appCompatTextView23 = (AppCompatTextView) mapBindings[21];
        final AppCompatTextView appCompatTextView24 = (AppCompatTextView) mapBindings[23];
        final AppCompatTextView appCompatTextView25 = (AppCompatTextView) mapBindings[5];
        final View view2 = (View) mapBindings[1];
        final AppCompatTextView appCompatTextView26 = (AppCompatTextView) mapBindings[4];
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(view);
        // Runs after every view is mapped; it sets the flags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized with invalidateAll and executeBindings so the flag read is consistent
            // across threads.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }

}
