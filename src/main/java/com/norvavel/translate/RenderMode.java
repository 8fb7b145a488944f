/*
 * Rendering choices: automatic selection, hardware rendering, or software rendering.
 */
package com.norvavel.translate;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
