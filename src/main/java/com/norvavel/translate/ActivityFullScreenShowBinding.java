/*
 * Binds the full-screen show layout: two Lottie animation views, a close image and a content text
 * go to AnimationHolder. The public constructor maps them into a 5-slot array, and the private one
 * casts them and then calls invalidateAll. dirtyFlags goes from -1 to 1 at construction and to 0
 * once executeBindings runs, and hasPendingBindings reports whether it is non-zero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_full_screen_show: the views of AnimationHolder are found by their ids, slot 0 being the root.
 */
public final class ActivityFullScreenShowBinding extends AnimationHolder {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.animationView, 1);
    viewIdMap.put(R.id.secondAnimationView, 2);
    viewIdMap.put(R.id.landscapeScreenShowIvClose, 3);
    viewIdMap.put(R.id.landscapeScreenShowTvContent, 4);
  }

  public long dirtyFlags;

  public ActivityFullScreenShowBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    // The 5 slots are the root at 0 and the four ids at 1 to 4.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
  }

  private ActivityFullScreenShowBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The casts follow viewIdMap: both Lottie views first, then the close ImageView and the
    // content TextView. A wrong view type throws ClassCastException, and an id that is not found
    // gives null.
    super(component, rootView, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[4]);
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
    // There are no variables, yet every id is reported as set, so a caller never sees a variable
    // rejected.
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
