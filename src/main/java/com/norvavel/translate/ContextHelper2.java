/*
 * Final subclass of BaseHelper that adds no members of its own.
 */
package com.norvavel.translate;

public final class ContextHelper2 extends BaseHelper {
}
