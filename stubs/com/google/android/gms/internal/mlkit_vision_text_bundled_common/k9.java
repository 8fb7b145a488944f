// Stand-in for the unserved ML Kit internal com.google.android.gms.internal.mlkit_vision_text_bundled_common.k9
// (a class of the older bundled text recogniser's shaded runtime; the served 17.0.0 renames it), not the real SDK:
// the app only makes the one shared instance ServiceRegistry holds and calls none of its members.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class k9 {
}
