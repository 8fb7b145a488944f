package com.norvavel.translate;

/**
 * A marker interface with no methods.
 */
public interface MarkerInterfaceA {
}
