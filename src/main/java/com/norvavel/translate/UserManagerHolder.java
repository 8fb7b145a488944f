package com.norvavel.translate;

import android.os.Build;
import android.os.UserManager;

/**
 * 用户的控制器对象
 *
 */
public final class UserManagerHolder {
  /**
   * 用户的控制器对象
   */
  public static volatile UserManager userManager;
  /**
   * 操作系统版本低于Android N
   */
  public static volatile boolean isPreN = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
}
