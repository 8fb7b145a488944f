/*
 * Shares one ConstantValue instance, created once when the class loads.
 */
package com.norvavel.translate;

public final class ConstantsHolder6 {
    public static final ConstantValue value = new ConstantValue();
}
