/*
 * Four constants naming edges: top, bottom, start and end.
 */
package com.norvavel.translate;

public enum DividerSide {
    TOP,
    BOTTOM,
    START,
    END
}
