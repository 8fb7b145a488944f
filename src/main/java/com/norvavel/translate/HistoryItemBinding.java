/*
 * Data-binding holder for one subscription record row: the constructor stores its six text views
 * once, and inflate builds the row from item_open_record_layout.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a subscription record row (item_open_record_layout).
 */
public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vipEndTimeText;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatTextView transactionIdText;

  @NonNull
  public final AppCompatTextView payTimeText;

  @NonNull
  public final AppCompatTextView channelText;

  @NonNull
  public final AppCompatTextView vipStartTimeText;

  /**
   * The six views are assigned by position, so the argument order must match the field each one
   * fills.
   */
  public HistoryItemBinding(Object component, View rootView,
      AppCompatTextView vipEndTimeText,
      AppCompatTextView appNameText,
      AppCompatTextView transactionIdText,
      AppCompatTextView payTimeText,
      AppCompatTextView channelText,
      AppCompatTextView vipStartTimeText) {
    // The 0 tells ViewDataBinding there are no observed variables.
    super(component, rootView, 0);
    this.vipEndTimeText = vipEndTimeText;
    this.appNameText = appNameText;
    this.transactionIdText = transactionIdText;
    this.payTimeText = payTimeText;
    this.channelText = channelText;
    this.vipStartTimeText = vipStartTimeText;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns its generated binding. With attachToRoot
    // false, the row is not added to root, which only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_open_record_layout, root, attachToRoot);
  }
}
