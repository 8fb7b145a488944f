/*
 * Single-method contract that turns one string into another; each implementation defines the
 * mapping.
 */
package com.norvavel.translate;

public interface TextConverter {
    String convert(String input);
}
