package com.norvavel.translate;

/**
 * 缩放
 *
 */
public final class FloatSize {
  /**
   * 宽
   */
  public float width;
  /**
   * 高
   */
  public float height;

  /**
   * @param width  宽
   * @param height 高
   */
  public FloatSize(float width, float height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Defaults to 1 by 1, not zero, so toString gives 1.0x1.0.
   */
  public FloatSize() {
    this(1, 1);
  }

  @Override
  public final String toString() {
    return width + "x" + height;
  }
}
