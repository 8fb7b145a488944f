/*
 * Holds the five views of the auto-renewal tab as final fields and inflates that tab's layout
 * through DataBindingUtil. A subclass passes the views into the constructor, and inflate returns
 * the binding that DataBindingUtil builds for the layout.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the auto-renewal tab (fragment_auto_renewal_layout).
 */
public abstract class FragmentAutoRenewalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView cnsCtvHc;

  @NonNull
  public final AppCompatTextView cnsCtvId;

  @NonNull
  public final AppCompatTextView viewSplitI;

  @NonNull
  public final AppCompatTextView textTitle;

  public FragmentAutoRenewalLayoutBinding(Object component, View rootView,
      LinearLayout rootLayout,
      AppCompatTextView cnsCtvHc,
      AppCompatTextView cnsCtvId,
      AppCompatTextView viewSplitI,
      AppCompatTextView textTitle) {
    // The 0 is the number of observable local fields the base class tracks, so no field change
    // ever marks this binding dirty.
    super(component, rootView, 0);
    this.rootLayout = rootLayout;
    this.cnsCtvHc = cnsCtvHc;
    this.cnsCtvId = cnsCtvId;
    this.viewSplitI = viewSplitI;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentAutoRenewalLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with a null root no parent
    // layout params are applied.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_auto_renewal_layout, root, attachToRoot);
  }
}
