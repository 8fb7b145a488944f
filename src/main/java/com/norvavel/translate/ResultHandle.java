/*
 * Generic interface typed by R that declares no methods.
 */
package com.norvavel.translate;

public interface ResultHandle<R> {
}
