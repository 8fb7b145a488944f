/*
 * Builds the document translation result binding. The public constructor has mapBindings fill an
 * 8-slot array from viewIdMap, and the private one casts slots 1 to 7, in order, into
 * DocTransBinding's view parameters. No variable or observed field drives it, so a rebind only
 * clears dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it
 * to 0.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_document_trans_result: the views of DocTransBinding are found by their ids, slot 0 being the root.
 */
public final class ActivityDocumentTransResultBinding extends DocTransBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rootView, 1);
    viewIdMap.put(R.id.backButton, 2);
    viewIdMap.put(R.id.srcTab, 3);
    viewIdMap.put(R.id.targetTab, 4);
    viewIdMap.put(R.id.webContainer, 5);
    viewIdMap.put(R.id.progressView, 6);
    viewIdMap.put(R.id.downloadButton, 7);
  }

  public long dirtyFlags;

  public ActivityDocumentTransResultBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // The 8 slots are the root at 0 plus the seven ids at 1 to 7. A smaller size would leave no
    // room for index 7.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 8, null, viewIdMap));
  }

  private ActivityDocumentTransResultBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException. A slot whose id is not found stays null and is passed on as null.
    super(component, rootView, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (FrameLayout) bindings[5], (ProgressBar) bindings[6], (AppCompatTextView) bindings[7]);
    dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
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
