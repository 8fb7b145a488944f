/*
 * Supplies a title text that may be null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public interface TitleProvider {
  /**
   * 获取标题文本
   */
  @Nullable String getTitle();
}
