/*
 * Plain holder of four nullable final references assigned once in the constructor; it has no
 * methods, so equality is identity and readers must null-check each field.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * Holds two {@link MemoryCacheStore} values and two {@link FloatAnimatableValue} values.
 */
public final class SlotPair {
  @Nullable public final MemoryCacheStore first;
  @Nullable public final MemoryCacheStore second;
  @Nullable public final FloatAnimatableValue firstSlot;
  @Nullable public final FloatAnimatableValue secondSlot;

  public SlotPair(
      @Nullable MemoryCacheStore first,
      @Nullable MemoryCacheStore second,
      @Nullable FloatAnimatableValue firstSlot,
      @Nullable FloatAnimatableValue secondSlot) {
    this.first = first;
    this.second = second;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
  }
}
