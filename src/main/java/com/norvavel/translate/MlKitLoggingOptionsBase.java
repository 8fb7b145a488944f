/*
 * Abstract holder of an id, a name and an enabled flag that subclasses supply.
 */
package com.norvavel.translate;

public abstract class MlKitLoggingOptionsBase {

  /** 获取当前的 ID */
  public abstract int getId();

  /** 获取当前的名称 */
  public abstract String getName();

  /** 是否开启 */
  public abstract boolean isEnabled();
}
