/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package com.norvavel.translate;

public class ConfigException2 extends Exception {

  public ConfigException2(String message) {
    super(message);
  }

  public ConfigException2(String message, Exception cause) {
    super(message, cause);
  }
}
