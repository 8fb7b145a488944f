/*
 * Turns the inflated activity_setting tree into typed view fields. The static table sends 26 view
 * ids to slots 1 to 26, `mapBindings` fills a 27-slot array with the root in slot 0, and the
 * private constructor casts each slot and hands it to `PlaybackPanelBinding`. No variable or
 * observable field exists, so `dirtyFlags` is the only state: `invalidateAll` sets it and
 * schedules a pass, and `executeBindings` just clears it under the same lock.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.widget.BubbleSeekBar;

/**
 * Binding of activity_setting: the views of PlaybackPanelBinding are found by their ids, slot 0 being the root.
 */
public final class ActivitySettingBinding extends PlaybackPanelBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Each `put` pairs one layout id with one slot. For example, `R.id.progressSeekBar` goes to
    // slot 16, which the constructor casts to `BubbleSeekBar`.
    viewIdMap.put(R.id.backButton, 1);
    viewIdMap.put(R.id.contentLayout, 2);
    viewIdMap.put(R.id.rootLayout, 3);
    viewIdMap.put(R.id.avatarImage, 4);
    viewIdMap.put(R.id.iconImage, 5);
    viewIdMap.put(R.id.shareImage, 6);
    viewIdMap.put(R.id.playImage, 7);
    viewIdMap.put(R.id.coverImage, 8);
    viewIdMap.put(R.id.moreImage, 9);
    viewIdMap.put(R.id.favoriteImage, 10);
    viewIdMap.put(R.id.controlsLayout, 11);
    viewIdMap.put(R.id.progressLayout, 12);
    viewIdMap.put(R.id.speedLayout, 13);
    viewIdMap.put(R.id.volumeLayout, 14);
    viewIdMap.put(R.id.scrollContainer, 15);
    viewIdMap.put(R.id.progressSeekBar, 16);
    viewIdMap.put(R.id.titleText, 17);
    viewIdMap.put(R.id.subtitleText, 18);
    viewIdMap.put(R.id.timeText, 19);
    viewIdMap.put(R.id.durationText, 20);
    viewIdMap.put(R.id.speedText, 21);
    viewIdMap.put(R.id.statusText, 22);
    viewIdMap.put(R.id.dividerView, 23);
    viewIdMap.put(R.id.overlayView, 24);
    viewIdMap.put(R.id.aboutLayout, 25);
    viewIdMap.put(R.id.vipLayout, 26);
  }

  public long dirtyFlags;

  public ActivitySettingBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 27 must exceed the highest slot in `viewIdMap` (26), since `mapBindings` writes each found
    // view at its slot index in an array of this size.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 27, null, viewIdMap));
  }

  private ActivitySettingBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slot 25 (`aboutLayout`)
    // comes before slot 11, and slot 26 (`vipLayout`) comes after slot 14. A view whose type
    // differs from its cast throws `ClassCastException` here. An id absent from the layout leaves
    // its slot, and so its field, null.
    super(component, rootView, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (ShapeableImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (LinearLayout) bindings[25], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[26], (NestedScrollView) bindings[15], (BubbleSeekBar) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (View) bindings[23], (View) bindings[24]);
    // All bits stay set only until `invalidateAll` below narrows them to the single flag 0x1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // The root's inflation tag was cleared just above; the binding itself becomes the tag, which
    // is how it is found again from the view.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
    // No variables exist, so every id is accepted and nothing is stored or rebound.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
