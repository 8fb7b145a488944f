// Stand-in for the unserved ML Kit internal com.google.mlkit.vision.common.internal.a (not the real SDK).
package com.google.mlkit.vision.common.internal

/** Holds every detector registration ([a.a]) a container offered. */
class a(@JvmField val registrations: Set<a>) {
    /** One detector registration. */
    class a
}
