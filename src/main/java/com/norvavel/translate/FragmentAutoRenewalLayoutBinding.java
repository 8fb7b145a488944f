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
  public final LinearLayout clTopRight;

  @NonNull
  public final AppCompatTextView loadingView;

  @NonNull
  public final AppCompatTextView spOriginalText;

  @NonNull
  public final AppCompatTextView spSourceText;

  @NonNull
  public final AppCompatTextView spTargetText;

  public FragmentAutoRenewalLayoutBinding(Object component, View rootView,
      LinearLayout clTopRight,
      AppCompatTextView loadingView,
      AppCompatTextView spOriginalText,
      AppCompatTextView spSourceText,
      AppCompatTextView spTargetText) {
    super(component, rootView, 0);
    this.clTopRight = clTopRight;
    this.loadingView = loadingView;
    this.spOriginalText = spOriginalText;
    this.spSourceText = spSourceText;
    this.spTargetText = spTargetText;
  }
}
