/*
 * Final class declaring nothing, so its instances carry no data.
 */
package com.norvavel.translate;

public final class EmptyMarkerThree2 {}
