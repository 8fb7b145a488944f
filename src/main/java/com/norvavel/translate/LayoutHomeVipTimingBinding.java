/*
 * Binds a timing layout through Android data binding. mapBindings fills an eleven-slot view array
 * from VIEW_IDS, and the constructor passes the root ConstraintLayout plus the text views in slots
 * 4, 10, 6 and 8 to RootLayoutBinding. No variables are applied, so dirtyFlags alone tracks
 * whether a rebind is pending.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutHomeVipTimingBinding extends RootLayoutBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Child ids take slots 1 to 10; slot 0 is left for the root, which is why mapBindings is asked
    // for 11.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.homeVipEntryTimingIvTag, 1);
    VIEW_IDS.put(R.id.home_premium_hint, 2);
    VIEW_IDS.put(R.id.home_limited_time_offer, 3);
    VIEW_IDS.put(R.id.homeVipTimeTvHour, 4);
    VIEW_IDS.put(R.id.time_split_hour, 5);
    VIEW_IDS.put(R.id.homeVipTimeTvMinute, 6);
    VIEW_IDS.put(R.id.time_split_minute, 7);
    VIEW_IDS.put(R.id.homeVipTimeTvSecond, 8);
    VIEW_IDS.put(R.id.time_split_second, 9);
    VIEW_IDS.put(R.id.homeVipTimeTvMill, 10);
  }

  public long dirtyFlags = -1;

  public LayoutHomeVipTimingBinding(@NonNull View view,
      @Nullable final DataBindingComponent fbindingcomponent) {
    this(fbindingcomponent, view,
        ViewDataBinding.mapBindings(fbindingcomponent, view, 11, null, VIEW_IDS));
  }

  private LayoutHomeVipTimingBinding(DataBindingComponent fbindingcomponent, View view,
      Object[] bindings) {
    // The argument order differs from the slot order: slot 10 comes second, before 6 and 8. Slots
    // 1, 2, 3, 5, 7 and 9 are filled by mapBindings but are not passed on.
    super(fbindingcomponent, view, (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[8]);
    // The base field holds the same view as bindings[0]. Its tag is cleared, and setRootTag then
    // stores this binding on the root so the binding can be retrieved from it.
    super.rootLayout.setTag(null);
    setRootTag(view);

    // Sets the dirty flag to 1 and requests the first rebind once every field is in place.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only resets the flag, under the same lock that invalidateAll
      // uses.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Accepts any id without keeping the value.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while the flag is nonzero, from construction until a pass of executeBindings runs.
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
