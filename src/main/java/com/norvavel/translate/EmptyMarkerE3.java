/*
 * Final class without members, usable only as a separate type.
 */
package com.norvavel.translate;

public final class EmptyMarkerE3 {}
