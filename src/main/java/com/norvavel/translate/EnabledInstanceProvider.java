package com.norvavel.translate;

/** Provides the registered instance of {@link AccessibilityApi2} when it is enabled. */
public final class EnabledInstanceProvider {
  /**
   * Returns the registered instance of {@link AccessibilityApi2} if it is enabled.
   *
   * <p>If there is no instance, or it is not enabled, the stored instance is cleared (when present)
   * and {@link ServiceUnavailableException} is thrown.
   */
   public static final AccessibilityApi2 getEnabledInstance() {
    AccessibilityApi2 instance = AccessibilityApi2.Companion.instance;
    if (instance == null) {
      throw new ServiceUnavailableException();
    }

    if (instance.isEnabled()) {
      return instance;
    }

    // Once a disabled instance is cleared, later calls fail at the null check without calling
    // isEnabled again.
    AccessibilityApi2.Companion.instance = null;
    throw new ServiceUnavailableException();
  }
}
