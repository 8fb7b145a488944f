/*
 * Final class with no members, usable only as an empty instance.
 */
package com.norvavel.translate;

public final class ReservedMarker2 {}
