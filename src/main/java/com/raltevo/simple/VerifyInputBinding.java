/*
 * Binds the SMS code page layout to typed fields: the public constructor maps the root view's id'd
 * views into numbered slots, the private one casts each slot into its field, and dirtyFlags, read
 * and written under this object's lock, records whether a rebind is pending.
 */
package com.raltevo.simple;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of verify_input (the SMS code page): its views found by their ids, slot 0 being the root. */
public final class VerifyInputBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivClose, 1);
    viewIdMap.put(R.id.tvPhoneHint, 2);
    viewIdMap.put(R.id.etInputVerify, 3);
    viewIdMap.put(R.id.tvResetGetVerify, 4);
    viewIdMap.put(R.id.btnGetSubmit, 5);
  }

  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvPhoneHint;
  @NonNull
  public final AppCompatEditText etInputVerify;
  @NonNull
  public final TextView tvResetGetVerify;
  @NonNull
  public final TextView btnGetSubmit;

  public long dirtyFlags;

  public VerifyInputBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // Six slots: the root in slot 0 and the five ids of viewIdMap in slots 1 to 5, which the
    // private constructor then casts by those same numbers.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, viewIdMap));
  }

  private VerifyInputBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0);
    ivClose = (ImageView) bindings[1];
    tvPhoneHint = (TextView) bindings[2];
    etInputVerify = (AppCompatEditText) bindings[3];
    tvResetGetVerify = (TextView) bindings[4];
    btnGetSubmit = (TextView) bindings[5];
    // -1 marks every flag dirty until invalidateAll below narrows it to 1 and requests a rebind.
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
    // With no variables or observed fields there is nothing to bind, so this only clears
    // dirtyFlags and hasPendingBindings then returns false.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
