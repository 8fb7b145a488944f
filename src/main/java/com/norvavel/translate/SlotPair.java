package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * Holds two {@link MemoryCacheStore} values and two {@link FloatKeyframeAnimation2} values.
 */
public final class SlotPair {
  @Nullable public final MemoryCacheStore first;
  @Nullable public final MemoryCacheStore second;
  @Nullable public final FloatKeyframeAnimation2 firstSlot;
  @Nullable public final FloatKeyframeAnimation2 secondSlot;

  /**
   * Any of the four may be null. The fields are final, so a pair never changes after construction.
   */
  public SlotPair(
      @Nullable MemoryCacheStore first,
      @Nullable MemoryCacheStore second,
      @Nullable FloatKeyframeAnimation2 firstSlot,
      @Nullable FloatKeyframeAnimation2 secondSlot) {
    this.first = first;
    this.second = second;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
  }
}
