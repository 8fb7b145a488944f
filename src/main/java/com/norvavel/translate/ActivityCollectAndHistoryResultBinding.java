/*
 * Binds the saved-result screen. The static table gives each of nine view ids a slot, the
 * constructor casts those slots into the public fields, and the rebind cycle sets and clears one
 * dirty bit, with no variables to evaluate.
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
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the saved-result screen: source and translation text, the copy, full-screen, favourite and back icons, and the two speaking animations.
 */
public class ActivityCollectAndHistoryResultBinding extends ViewDataBinding {
  /**
   * Maps view ids to slots 1 to 9; slot 0 is kept for the root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Each index here must match the cast into the same slot in the private constructor, or a
    // field gets the wrong view.
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.titleText, 2);
    viewIdMap.put(R.id.subtitleText, 3);
    viewIdMap.put(R.id.iconStart, 4);
    viewIdMap.put(R.id.iconTop, 5);
    viewIdMap.put(R.id.iconBottom, 6);
    viewIdMap.put(R.id.iconEnd, 7);
    viewIdMap.put(R.id.animationPrimary, 8);
    viewIdMap.put(R.id.animationSecondary, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final LottieAnimationView animationPrimary;

  @NonNull
  public final LottieAnimationView animationSecondary;

  public long dirtyFlags;

  public ActivityCollectAndHistoryResultBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Ten slots, that is nine ids plus the root; an id missing from the layout leaves its slot
    // null.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, viewIdMap));
  }

  private ActivityCollectAndHistoryResultBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0);
    // Casts slot 1 to ConstraintLayout; a view of another type in the layout throws
    // ClassCastException here.
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.titleText = (AppCompatTextView) bindings[2];
    this.subtitleText = (AppCompatTextView) bindings[3];
    this.iconStart = (AppCompatImageView) bindings[4];
    this.iconTop = (AppCompatImageView) bindings[5];
    this.iconBottom = (AppCompatImageView) bindings[6];
    this.iconEnd = (AppCompatImageView) bindings[7];
    // The two Lottie animation views fill the last two slots, 8 and 9.
    this.animationPrimary = (LottieAnimationView) bindings[8];
    this.animationSecondary = (LottieAnimationView) bindings[9];
    // Set to all bits first; invalidateAll below leaves 0x1.
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Saves this binding on the root view, which lets DataBindingUtil hand back this same object
    // for that view.
    setRootTag(rootView);
    // Schedules the first rebind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Locked so that a rebind on another thread cannot clear the bit between the write and
    // requestRebind.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction or invalidateAll until executeBindings has run.
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id gets true.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so this never asks for a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    // Clearing the flag is the whole rebind, because nothing is bound by expression.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
