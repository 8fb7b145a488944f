/*
 * Turns the inflated activity_webpage_trans tree into the typed fields of `ChatInputBinding`. The
 * static table gives 19 view ids slots 1 to 19, `mapBindings` fills a 20-slot array with the root
 * in slot 0, and the private constructor casts slots 1 to 19 in order into the superclass
 * constructor. With no variables or observable fields, `dirtyFlags` is the only state:
 * `invalidateAll` sets it and requests a pass, and `executeBindings` clears it, both under the
 * lock on this object.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_webpage_trans: the views of ChatInputBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityWebpageTransBinding extends ChatInputBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Each id is paired with one slot. For example, `R.id.searchInput` maps to slot 3, which the
    // constructor casts to `AppCompatEditText`, and `R.id.containerFrame` maps to the last slot,
    // 19, cast to `FrameLayout`.
    viewIdMap.put(R.id.backButton, 1);
    viewIdMap.put(R.id.rootLayout, 2);
    viewIdMap.put(R.id.searchInput, 3);
    viewIdMap.put(R.id.cardContainer, 4);
    viewIdMap.put(R.id.clearButton, 5);
    viewIdMap.put(R.id.sendButton, 6);
    viewIdMap.put(R.id.micButton, 7);
    viewIdMap.put(R.id.avatarImage, 8);
    viewIdMap.put(R.id.iconImage, 9);
    viewIdMap.put(R.id.loadingProgress, 10);
    viewIdMap.put(R.id.titleText, 11);
    viewIdMap.put(R.id.bottomLayout, 12);
    viewIdMap.put(R.id.subtitleText, 13);
    viewIdMap.put(R.id.attachButton, 14);
    viewIdMap.put(R.id.hintText, 15);
    viewIdMap.put(R.id.countText, 16);
    viewIdMap.put(R.id.actionText, 17);
    viewIdMap.put(R.id.labelText, 18);
    viewIdMap.put(R.id.containerFrame, 19);
  }

  public long dirtyFlags;

  public ActivityWebpageTransBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // 20 covers slot 0 for the root plus the 19 mapped slots; a new id would need both a new slot
    // here and a larger count.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 20, null, viewIdMap));
  }

  private ActivityWebpageTransBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Slot order and argument order match here, so slot n is the nth view argument. A view of
    // another class than its cast throws `ClassCastException`, and an absent id passes null.
    super(component, rootView, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatEditText) bindings[3], (CardView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ProgressBar) bindings[10], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (FrameLayout) bindings[19]);
    // All bits stay set until `invalidateAll` below replaces them with 0x1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // The binding replaces the root's inflation tag, cleared just above, so it can be looked up
    // from the root view.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Runs after the lock is released, once the dirty bit is visible, so the scheduled pass sees
    // pending work.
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
    // Accepts every variable id without storing anything, since the layout declares none.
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
