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
  public final AppCompatTextView tvVipRecordExpireTime;

  @NonNull
  public final AppCompatTextView tvVipRecordMemName;

  @NonNull
  public final AppCompatTextView tvVipRecordOrderNum;

  @NonNull
  public final AppCompatTextView tvVipRecordPayTime;

  @NonNull
  public final AppCompatTextView tvVipRecordPayWay;

  @NonNull
  public final AppCompatTextView tvVipRecordTakeEffectTime;

  public HistoryItemBinding(Object component, View rootView,
      AppCompatTextView tvVipRecordExpireTime,
      AppCompatTextView tvVipRecordMemName,
      AppCompatTextView tvVipRecordOrderNum,
      AppCompatTextView tvVipRecordPayTime,
      AppCompatTextView tvVipRecordPayWay,
      AppCompatTextView tvVipRecordTakeEffectTime) {
    super(component, rootView, 0);
    this.tvVipRecordExpireTime = tvVipRecordExpireTime;
    this.tvVipRecordMemName = tvVipRecordMemName;
    this.tvVipRecordOrderNum = tvVipRecordOrderNum;
    this.tvVipRecordPayTime = tvVipRecordPayTime;
    this.tvVipRecordPayWay = tvVipRecordPayWay;
    this.tvVipRecordTakeEffectTime = tvVipRecordTakeEffectTime;
  }
}
