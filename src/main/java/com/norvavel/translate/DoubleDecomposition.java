/*
 * Splits the raw bits of an IEEE 754 double into a mantissa shifted so its leading one sits at bit
 * 63, and an unbiased binary exponent.
 */
package com.norvavel.translate;

import java.math.BigInteger;

public final class DoubleDecomposition {
    public static final BigInteger MANTISSA_MASK;
    public static final BigInteger HIDDEN_BIT;
    public final BigInteger mantissa;
    public final int exponent;

    static {
        MANTISSA_MASK = BigInteger.valueOf(4503599627370495L);
        HIDDEN_BIT = BigInteger.valueOf(4503599627370496L);
    }

    public DoubleDecomposition(long longBits) {
        int exponent = (int) (longBits >> 52);
        // The arithmetic shift leaves the sign bit above the exponent, so masking with 2047 keeps
        // only the 11 exponent bits.
        int biasedExponent = exponent & 2047;
        BigInteger bits = BigInteger.valueOf(longBits).and(MANTISSA_MASK);
        if (biasedExponent == 0) {
            // Subnormal value: normalize the mantissa so its top bit is set.
            int bitLength = bits.bitLength();
            int shift = 64 - bitLength;
            this.mantissa = bits.shiftLeft(shift);
            this.exponent = (1 - 1023) - (shift - 11);
            return;
        }
        // For 1.0 the biased exponent is 1023, so exponent is 0 and mantissa is 2^52 shifted left
        // 11, which is 2^63.
        this.mantissa = bits.or(HIDDEN_BIT).shiftLeft(11);
        this.exponent = biasedExponent - 1023;
    }
}
