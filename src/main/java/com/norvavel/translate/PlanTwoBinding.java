/*
 * Holds typed references to the views of fragment_sub_multi_products_plan_two_layout, so its
 * fragment can read them without lookups of its own. inflate builds the layout, attaches it to
 * parent only on request and passes the root to the private constructor. The constructor finds
 * every view once by id, and the final fields keep those references fixed for the binding's life.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of fragment_sub_multi_products_plan_two_layout (PlanTwoSubFragment's page).
 */
public final class PlanTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final View headerView;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final View countDownLayout;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RadioGroup payWayGroup;

  @NonNull
  public final RadioButton wxPayRadio;

  @NonNull
  public final RadioButton aliPayRadio;

  @NonNull
  public final View payLineView;

  @NonNull
  public final View wxSpaceView;

  @NonNull
  public final View aliSpaceView;

  /**
   * Every lookup starts from the root, so a view nested anywhere in the page, such as inside
   * scrollView or contentBox, is found by its id.
   */
  private PlanTwoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.scrollView = rootView.findViewById(R.id.scrollView);
    this.contentBox = rootView.findViewById(R.id.content_box);
    this.headerView = rootView.findViewById(R.id.iv_header);
    this.bottomPanel = rootView.findViewById(R.id.vip_multiple_bottom_area);
    this.agreementText = rootView.findViewById(R.id.tv_protocol);
    this.countDownLayout = rootView.findViewById(R.id.countDownTimeBox);
    this.hourText = rootView.findViewById(R.id.tv_hour);
    this.minuteText = rootView.findViewById(R.id.tv_minute);
    this.secondText = rootView.findViewById(R.id.tv_second);
    this.payWayGroup = rootView.findViewById(R.id.rgPayWay);
    this.wxPayRadio = rootView.findViewById(R.id.rbWxPay);
    this.aliPayRadio = rootView.findViewById(R.id.rbAliPay);
    this.payLineView = rootView.findViewById(R.id.rbPayLine);
    this.wxSpaceView = rootView.findViewById(R.id.viewWxSpace);
    this.aliSpaceView = rootView.findViewById(R.id.viewAliSpace);
  }

  @NonNull
  public static PlanTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which the
    // ConstraintLayout cast below needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_sub_multi_products_plan_two_layout, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root element has to be a ConstraintLayout, or this cast throws
    // ClassCastException.
    return new PlanTwoBinding((ConstraintLayout) root);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
