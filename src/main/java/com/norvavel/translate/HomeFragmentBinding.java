/*
 * Binds the home fragment layout through Android data binding. VIEW_IDS assigns each of 28 child
 * ids a slot in a 29-element array filled by mapBindings, and the constructor casts selected slots
 * to their widget types for FragmentTranslateBinding. No variables are applied, so dirtyFlags
 * alone records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.simple.widget.HomeRedLottieView;

public final class HomeFragmentBinding extends FragmentTranslateBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot numbers follow this table, not the order of the base constructor's arguments; for
    // example R.id.back maps to 20, so bindings[20] is the first view passed to super.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_status, 1);
    VIEW_IDS.put(R.id.ivTop, 2);
    VIEW_IDS.put(R.id.mask, 3);
    VIEW_IDS.put(R.id.svMemberShip, 4);
    VIEW_IDS.put(R.id.llProductArea, 5);
    VIEW_IDS.put(R.id.recycler_view, 6);
    VIEW_IDS.put(R.id.tv_next_fee, 7);
    VIEW_IDS.put(R.id.rgPayWay, 8);
    VIEW_IDS.put(R.id.rbWxPay, 9);
    VIEW_IDS.put(R.id.rbPayLine, 10);
    VIEW_IDS.put(R.id.rbAliPay, 11);
    VIEW_IDS.put(R.id.iv_person_one, 12);
    VIEW_IDS.put(R.id.tv_person_one_body, 13);
    VIEW_IDS.put(R.id.iv_person_two, 14);
    VIEW_IDS.put(R.id.tv_person_two_body, 15);
    VIEW_IDS.put(R.id.iv_person_three, 16);
    VIEW_IDS.put(R.id.tv_person_three_body, 17);
    VIEW_IDS.put(R.id.toolbar, 18);
    VIEW_IDS.put(R.id.vipMultipleTvCloseTimer, 19);
    VIEW_IDS.put(R.id.back, 20);
    VIEW_IDS.put(R.id.top, 21);
    VIEW_IDS.put(R.id.vip_multiple_bottom_area, 22);
    VIEW_IDS.put(R.id.tvBottomBtn, 23);
    VIEW_IDS.put(R.id.button_script, 24);
    VIEW_IDS.put(R.id.multipleBottomScriptGroup, 25);
    VIEW_IDS.put(R.id.multipleIvAgreeArea, 26);
    VIEW_IDS.put(R.id.multipleIvAgree, 27);
    VIEW_IDS.put(R.id.tv_multiple_bottom, 28);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1.
   */
  public long dirtyFlags = -1;

  public HomeFragmentBinding(@NonNull View view,
      @Nullable final DataBindingComponent fbindingcomponent) {
    // 29 is one more than the highest slot, 28, which leaves slot 0 for the root ConstraintLayout.
    this(fbindingcomponent, view,
        ViewDataBinding.mapBindings(fbindingcomponent, view, 29, null, VIEW_IDS));
  }

  private HomeFragmentBinding(DataBindingComponent fbindingcomponent, View view,
      Object[] bindings) {
    // Each cast throws at construction if the inflated view in that slot is not of the listed
    // type; for example, slot 23 must be a HomeRedLottieView.
    super(fbindingcomponent, view, (AppCompatImageView) bindings[20],
        (AppCompatTextView) bindings[24],
        (LinearLayout) bindings[5],
        (Group) bindings[25],
        (AppCompatImageView) bindings[27],
        (RadioButton) bindings[11],
        (View) bindings[10],
        (RadioButton) bindings[9],
        (RecyclerView) bindings[6],
        (RadioGroup) bindings[8],
        (HomeRedLottieView) bindings[23],
        (AppCompatTextView) bindings[28],
        (AppCompatTextView) bindings[7], (View) bindings[1], (AppCompatTextView) bindings[19]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(view);

    // Called after all view fields are set, so the first requested rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Reports any variable id as accepted while storing nothing.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1 before invalidateAll runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // The flag is set under the lock before requestRebind, so a pass scheduled by this call sees
    // it as pending.
    requestRebind();
  }

}
