/*
 * Final class with an empty body and no declared members.
 */
package com.norvavel.translate;

public final class ReservedSlot2 {}
