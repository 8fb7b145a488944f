/*
 * Marker objects compared by identity, since equals is not overridden. FIRST and SECOND are
 * distinct instances without a label, so toString gives "<null>" for both.
 */
package com.norvavel.translate;

public final class Sentinel implements Buffered
{
    public static final Sentinel FIRST = new Sentinel();
    public static final Sentinel SECOND = new Sentinel();

    /** The label toString shows; null for FIRST and SECOND. */
    public final String symbol;

    public Sentinel() {
        this(null);
    }

    public Sentinel(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
