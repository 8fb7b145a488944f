/*
 * Single-method contract that turns one input string into a processed string.
 */
package com.norvavel.translate;

public interface TextProcessor {
    String process(String text);
}
