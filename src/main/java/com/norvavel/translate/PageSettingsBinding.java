/*
 * Data-binding class for a settings layout with no bound variables. The static table assigns 29
 * view ids to slots 1 to 29, and mapBindings fills a 30-slot array in which slot 0 is the root.
 * The private constructor casts chosen slots to the view types the superclass takes. A single
 * dirty flag tracks pending work: the constructor and invalidateAll set it, and executeBindings
 * clears it, which is all a rebind does here.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PageSettingsBinding extends SettingsDialogBinding {
    /**
     * Set to -1 first, then to 1 by invalidateAll in the constructor; executeBindings returns it
     * to 0, and hasPendingBindings treats any nonzero value as pending.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number is the index in the bindings array where mapBindings stores that view;
        // the size 30 passed below must exceed the largest slot, 29.
        sViewsWithIds = new SparseIntArray();
        PageSettingsBinding.sViewsWithIds.put(R.id.ivTop, 1);
        PageSettingsBinding.sViewsWithIds.put(R.id.mask, 2);
        PageSettingsBinding.sViewsWithIds.put(R.id.svMemberShip, 3);
        PageSettingsBinding.sViewsWithIds.put(R.id.viewPlaceHolder, 4);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_recyclerView, 5);
        PageSettingsBinding.sViewsWithIds.put(R.id.llArea, 6);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_renewal_notice, 7);
        PageSettingsBinding.sViewsWithIds.put(R.id.rgPayWay, 8);
        PageSettingsBinding.sViewsWithIds.put(R.id.rbWxPay, 9);
        PageSettingsBinding.sViewsWithIds.put(R.id.rbPayLine, 10);
        PageSettingsBinding.sViewsWithIds.put(R.id.rbAliPay, 11);
        PageSettingsBinding.sViewsWithIds.put(R.id.subPageRenewalInfoArea, 12);
        PageSettingsBinding.sViewsWithIds.put(R.id.iv_person_one, 13);
        PageSettingsBinding.sViewsWithIds.put(R.id.tv_person_one_body, 14);
        PageSettingsBinding.sViewsWithIds.put(R.id.iv_person_two, 15);
        PageSettingsBinding.sViewsWithIds.put(R.id.tv_person_two_body, 16);
        PageSettingsBinding.sViewsWithIds.put(R.id.iv_person_three, 17);
        PageSettingsBinding.sViewsWithIds.put(R.id.tv_person_three_body, 18);
        PageSettingsBinding.sViewsWithIds.put(R.id.subTopStatusBar, 19);
        PageSettingsBinding.sViewsWithIds.put(R.id.toolbar, 20);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_back_countDown, 21);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_back, 22);
        PageSettingsBinding.sViewsWithIds.put(R.id.top, 23);
        PageSettingsBinding.sViewsWithIds.put(R.id.vip_multiple_bottom_area, 24);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_bt_pay, 25);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_bt_pay_script, 26);
        PageSettingsBinding.sViewsWithIds.put(R.id.protocol_area, 27);
        PageSettingsBinding.sViewsWithIds.put(R.id.sub_renewal_check_box, 28);
        PageSettingsBinding.sViewsWithIds.put(R.id.tv_protocol, 29);
    }

    public PageSettingsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up every listed view once, storing each in the slot the table gives it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 30, null, PageSettingsBinding.sViewsWithIds));
    }

    private PageSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed by number, so any change to the id table must be matched here; for
        // example, slot 25 becomes the AppCompatTextView argument and slot 28 the check box.
        super(component, view, ((RadioButton)bindings[11]), ((View)bindings[10]), ((RadioButton)bindings[9]), ((RadioGroup)bindings[8]), ((AppCompatTextView)bindings[25]), ((LinearLayout)bindings[12]), ((AppCompatCheckBox)bindings[28]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[29]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets the dirty flag to 1 and requests a rebind.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, without storing the value.
        return true;
    }
}
