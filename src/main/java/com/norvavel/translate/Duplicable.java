/*
 * Marks SheetWriter types that are Cloneable and return a copy of themselves through copy().
 */
package com.norvavel.translate;

public interface Duplicable extends Cloneable, SheetWriter {
    Duplicable copy();
}
