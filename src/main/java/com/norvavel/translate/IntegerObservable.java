/*
 * Fixes the value type of ValueObservable to Integer and adds no members of its own.
 */
package com.norvavel.translate;

public interface IntegerObservable extends ValueObservable<Integer> {
}
