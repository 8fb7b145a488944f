// Stand-in for the unserved ML Kit internal com.google.android.gms.internal.mlkit_vision_text_bundled_common.d (not the real SDK).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * A recognised text element with up to three boxes: the rotated one of its line (z/u), its own
 * rotated one (t/w), and its plain box (v).
 */
public class d {
    private final Part line;
    private final Part rotated;
    private final v7 box;

    public d(Part line, Part rotated, v7 box) {
        this.line = line;
        this.rotated = rotated;
        this.box = box;
    }

    public final boolean z() {
        return line != null;
    }

    public final Part u() {
        return line;
    }

    public final boolean t() {
        return rotated != null;
    }

    public final Part w() {
        return rotated;
    }

    public final v7 v() {
        return box;
    }

    /** A part of the element that carries a box (read by v() or t()). */
    public static final class Part {
        private final v7 box;

        public Part(v7 box) {
            this.box = box;
        }

        public v7 t() {
            return box;
        }

        public v7 v() {
            return box;
        }
    }
}
