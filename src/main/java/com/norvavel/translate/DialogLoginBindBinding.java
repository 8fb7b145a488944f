/*
 * Binds a layout with no id-mapped views, so the binding holds only its root view and carries no
 * typed fields. The public constructor gathers a one-slot array, and the private one clears the
 * root's tag, tags the root with this binding and schedules a rebind. Each rebind only resets
 * dirtyFlags to 0, and that field is the only state the overridden methods share.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_login_bind, a layout no screen of the app reads a view of.
 */
public class DialogLoginBindBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

  }



  public long dirtyFlags;

  public DialogLoginBindBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // One slot suffices because viewIdMap is empty and only the root at slot 0 is collected.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 1, null, viewIdMap));
  }

  private DialogLoginBindBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The 0 is the number of observed local fields, which fits onFieldChange always returning
    // false.
    super(component, rootView, 0);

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
    // Every variable id is reported as accepted, though nothing is stored.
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
