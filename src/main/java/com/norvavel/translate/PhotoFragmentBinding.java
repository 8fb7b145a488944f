/*
 * Data-binding base for a page with a list and an embedded network-error layout; inflate hands the
 * layout id to DataBindingUtil, which builds the generated subclass whose constructor fills both
 * fields.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the open-record page (fragment_open_record_layout).
 */
public abstract class PhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMirrorNetErrBinding netErrorBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public PhotoFragmentBinding(Object component, View rootView,
      LayoutMirrorNetErrBinding netErrorBinding,
      RecyclerView recyclerView) {
    // Zero observable local fields, so no bound variable change triggers a rebind.
    super(component, rootView, 0);
    this.netErrorBinding = netErrorBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_open_record_layout, root, attachToRoot);
  }
}
