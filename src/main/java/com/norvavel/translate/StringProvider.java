/*
 * Single-method interface that returns a string by key, with a fallback default value.
 */
package com.norvavel.translate;

public interface StringProvider {
    String getString(String key, String defaultValue);
}
