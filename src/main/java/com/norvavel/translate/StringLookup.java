/*
 * Single-method interface that maps one string to another.
 */
package com.norvavel.translate;

public interface StringLookup {
    String lookup(String str);
}
