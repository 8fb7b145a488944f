package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home page's VIP count-down-ended strip (layout_home_vip_count_time_end), included in the text page.
 */
public abstract class BaseTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vipTimeEndArea;

  public BaseTitleBarBinding(Object component, View rootView,
      ConstraintLayout vipTimeEndArea) {
    super(component, rootView, 0);
    this.vipTimeEndArea = vipTimeEndArea;
  }
}
