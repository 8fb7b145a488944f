package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

/**
 * A helper to provide read access to the {@link TargetConfig#OPTION_TARGET_CLASS} and
 * {@link TargetConfig#OPTION_TARGET_NAME} configs of a {@link TargetConfig}.
 */
public final class TargetConfigAccessor<T> {

  /**
   * Retrieves the target class stored in the configuration.
   *
   * @param targetConfig The configuration to retrieve target class information.
   * @return the target class container.
   */
  @NonNull
  public static Class getTargetClass(TargetConfig targetConfig) {
    // retrieveOption with no default throws IllegalArgumentException when the option is absent.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
  }

  /**
   * Retrieves the target class stored in the configuration. If not found, returns the passed-in
   * {@code valueIfMissing}.
   *
   * @param targetConfig The configuration to retrieve target class information.
   * @param valueIfMissing The value to return if the target class is absent.
   * @return The target class stored in the configuration or {@code valueIfMissing} if no such
   * value exists in the configuration.
   */
  @Nullable
  public static Class getTargetClassOrDefault(
      TargetConfig targetConfig, @Nullable Class valueIfMissing) {
    // Never throws for a missing option; a null valueIfMissing yields null.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
  }

  /**
   * Retrieves the target name stored in the configuration.
   *
   * @param targetConfig The configuration to retrieve the target name information.
   * @return the target name container stored in the configuration.
   */
  @NonNull
  public static String getTargetName(TargetConfig targetConfig) {
    // Throws IllegalArgumentException when no target name is set.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
  }

  /**
   * Retrieves the target name stored in the configuration. If not found, returns the passed-in
   * {@code valueIfMissing}.
   *
   * @param targetConfig The configuration to retrieve target name information.
   * @param valueIfMissing The value to return if the target name is absent.
   * @return The retrieved target name.
   */
  @Nullable
  public static String getTargetNameOrDefault(TargetConfig targetConfig,
      @Nullable String valueIfMissing) {
    // Never throws for a missing name; a null valueIfMissing yields null.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
  }
}
