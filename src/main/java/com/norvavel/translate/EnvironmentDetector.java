/*
 * One-method interface whose implementations report a count through size().
 */
package com.norvavel.translate;

public interface EnvironmentDetector {
    int size();
}
