/*
 * Immutable triple of a digit string, a binary fraction and an exponent, which toString prints in
 * scientific notation.
 */
package com.norvavel.translate;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class ScientificNumber {

    public static final BigDecimal SCALE;

    public final long digits;

    public final int fraction;

    public final int exponent;

    static {
        BigInteger bigInteger = BigInteger.ONE;
        // SCALE is 2 to the 24th, or 16777216, so the fraction is read as a count of units of
        // 1/2^24.
        SCALE = new BigDecimal(bigInteger.shiftLeft(24));
    }

    public ScientificNumber(long j, int i, int i2) {
        this.digits = j;
        this.fraction = i;
        this.exponent = i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ScientificNumber.class.getName());
        sb.append(" [");
        String valueOf = String.valueOf(this.digits);
        // Places a decimal point after the first digit, so digits 12345 print as 1.2345.
        sb.append(valueOf.charAt(0));
        sb.append('.');
        sb.append(valueOf.substring(1));
        sb.append(' ');
        // Fraction 8388608 divided by SCALE is 0.5; dropping the leading "0." leaves "5".
        sb.append(this.fraction == 0 ? "0" : new BigDecimal(this.fraction).divide(SCALE).toPlainString().substring(2));
        sb.append("E");
        // The exponent is printed offset by 14, so a stored value of 0 prints as E14.
        sb.append(this.exponent + 14);
        sb.append("]");
        return sb.toString();
    }
}
