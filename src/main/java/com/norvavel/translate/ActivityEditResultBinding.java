/*
 * Binds the edit-result layout through Android data binding. A static table tells mapBindings
 * which slot of an eleven-element view array each child id fills, and the constructor casts those
 * slots and hands them to ActivityBindingBase2. No binding variables are applied, so the only
 * state is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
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

public final class ActivityEditResultBinding extends ActivityBindingBase2 {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 is the root view, so child ids start at 1; for example R.id.iv_copy maps to 9, and
    // bindings[9] becomes the third image view passed to the base class.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_status, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.back, 3);
    VIEW_IDS.put(R.id.place_holder, 4);
    VIEW_IDS.put(R.id.edit, 5);
    VIEW_IDS.put(R.id.tv_source_text, 6);
    VIEW_IDS.put(R.id.tv_target_text, 7);
    VIEW_IDS.put(R.id.iv_share, 8);
    VIEW_IDS.put(R.id.iv_copy, 9);
    VIEW_IDS.put(R.id.iv_full_screen, 10);
  }

  public long dirtyFlags = -1;

  public ActivityEditResultBinding(@NonNull View view,
      @Nullable final DataBindingComponent fbindingcomponent) {
    // The count 11 is one more than the highest slot in VIEW_IDS, which leaves room for the root
    // in slot 0.
    this(fbindingcomponent, view,
        ViewDataBinding.mapBindings(fbindingcomponent, view, 11, null, VIEW_IDS));
  }

  private ActivityEditResultBinding(DataBindingComponent fbindingcomponent, View view,
      Object[] bindings) {
    super(fbindingcomponent, view, (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[5],
        (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[8],
        (AppCompatEditText) bindings[6],
        (AppCompatTextView) bindings[7], (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(view);

    // Runs last, so the first rebind is requested only after every view field has been set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With nothing to apply, a pass only clears the flag; the lock keeps this consistent with
    // invalidateAll called on another thread.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Reports any id as accepted but stores nothing.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    requestRebind();
  }

}
