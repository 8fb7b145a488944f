/*
 * Binds the headset detail settings layout. A static table maps 15 view ids to slots 1 to 15 of a
 * 16-slot array that mapBindings fills from the root view, and the private constructor casts each
 * slot to the type HeadsetSettingBinding expects. The binding has no variables, so its dirty flag
 * only records whether a rebind is pending: invalidateAll sets the flag and executeBindings clears
 * it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raltevo.simple.module.headset.setting.detail.VolumeProgressBar;

/**
 * Binding of fragment_headset_settings_detail_settings_layout (the headset detail settings page):
 * the views HeadsetSettingBinding holds.
 */
public class FragmentHeadsetSettingsDetailSettingsLayoutBinding extends HeadsetSettingBinding {
  /**
   * Keys are R.id values and values are slot indexes. Slot 0 belongs to the root, so the table
   * never uses it.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_status, 1);
    viewIdMap.put(R.id.back, 2);
    viewIdMap.put(R.id.font_size_down, 3);
    viewIdMap.put(R.id.font_size_up, 4);
    viewIdMap.put(R.id.auto_end_record_switch, 5);
    viewIdMap.put(R.id.rotate_state_img, 6);
    viewIdMap.put(R.id.tip_switch, 7);
    viewIdMap.put(R.id.translate_only_no_play_switch, 8);
    viewIdMap.put(R.id.auto_end_record_tip_img, 9);
    viewIdMap.put(R.id.clear_history, 10);
    viewIdMap.put(R.id.tts_play, 11);
    viewIdMap.put(R.id.adjust_volume, 12);
    viewIdMap.put(R.id.rotate_container, 13);
    viewIdMap.put(R.id.font_size, 14);
    viewIdMap.put(R.id.volume_progress, 15);
  }

  public long dirtyFlags;

  public FragmentHeadsetSettingsDetailSettingsLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 16 is the root plus the 15 mapped ids, and null means the layout has no included layouts.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 16, null, viewIdMap));
  }

  private FragmentHeadsetSettingsDetailSettingsLayoutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Each index must match the table, e.g. rotate_state_img sits in slot 6 and goes in as the
    // first ImageView. A wrong index either throws ClassCastException or hands over another view
    // of the same type.
    super(component, rootView, (ImageView) bindings[6], (ImageView) bindings[7], (AppCompatImageView) bindings[3],
        (ConstraintLayout) bindings[12], (TextView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[4],
        (ConstraintLayout) bindings[13], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10],
        (View) bindings[1], (ImageView) bindings[11], (VolumeProgressBar) bindings[15], (ImageView) bindings[2]);
    // Starting at -1 sets every bit, and invalidateAll below narrows the flags to the single bit
    // this binding uses.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up from the root view later.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Because the flag is set under the lock before requestRebind, hasPendingBindings reports
      // true until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False tells the base class that no field change needs a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole bind, since nothing is applied to the views.
      dirtyFlags = 0;
    }
  }
}
