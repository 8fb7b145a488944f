package com.norvavel.translate;

/**
 * Matches a number if it is greater than or equal to a given value.
 */
public final class MinValueFilter extends NumberFilter
{
    public final double minValue;

    public MinValueFilter(double minValue)
    {
        this.minValue = minValue;
    }

    @Override // NumberFilter
    public final boolean matches(double d)
    {
        return d >= minValue;
    }
}
