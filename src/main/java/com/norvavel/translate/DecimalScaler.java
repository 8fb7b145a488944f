/*
 * Holds a big-integer value with a binary exponent, meaning value times two to the exponent, and
 * scales it by powers of ten while keeping about 72 significant bits. PowerOfFive precomputes, per
 * power, an exact or truncated power of five for scaling up and a fixed-precision reciprocal for
 * scaling down, filled in lazily in a shared 350-slot cache; PowersOfTwo holds a table of small
 * powers of two.
 */
package com.norvavel.translate;

import java.math.BigInteger;

public final class DecimalScaler {
    public BigInteger value;
    public int exponent;

    public static final BigInteger LOG_TWO_HIGH_BITS = new BigInteger("0B5E620F47FFFE666", 16);
    public static final BigInteger LOG_TWO_LOW_BITS = new BigInteger("0E35FA9319FFFE000", 16);

    public DecimalScaler(BigInteger scaled, int scale) {
        this.value = scaled;
        this.exponent = scale;
    }

    /**
     * Multiplies values and adds exponents, then drops low bits in multiples of 32 once the
     * product exceeds 72 bits: a 150-bit product has 78 extra bits, so it shifts right by 64,
     * keeping 86 bits and adding 64 to the exponent.
     */
    public final void multiply(BigInteger multiplicand, int multiplicandExponent) {
        value = value.multiply(multiplicand);
        exponent += multiplicandExponent;
        int extraneousBits = value.bitLength() - 72;
        int shift = extraneousBits & -32;
        if (shift > 0) {
            value = value.shiftRight(shift);
            exponent += shift;
        }
    }

    /**
     * The absolute exponent must be below 350, the cache length, or the lookup throws
     * ArrayIndexOutOfBoundsException. A positive exponent multiplies by truncated times 2^shift,
     * about 5^p times 2^p, and a negative one by mantissa times 2^mantissaExponent, about 10^-p,
     * so the net effect is scaling by ten to the given power.
     */
    public final void multiplyByPowerOfFive(int multiplicandExponent) {
        int absExponent = Math.abs(multiplicandExponent);
        PowerOfFive multiplicand = PowerOfFive.cache[absExponent];
        if (multiplicand == null) {
            multiplicand = new PowerOfFive(absExponent);
            PowerOfFive.cache[absExponent] = multiplicand;
        }
        if (multiplicandExponent < 0) {
            multiply(multiplicand.mantissa, multiplicand.mantissaExponent);
        } else {
            multiply(multiplicand.truncated, multiplicand.shift);
        }
    }

    public static final class PowersOfTwo {
        public static final BigInteger[] powers = new BigInteger[33];
        static {
            long twoRaisedTo63 = 1L;
            for (int i = 1; i < powers.length; i++, twoRaisedTo63 <<= 1l) {
                powers[i] = BigInteger.valueOf(twoRaisedTo63);
            }
        }
    }

    public static final class PowerOfFive {
        public static final BigInteger FIVE = new BigInteger("5");
        public static final PowerOfFive[] cache = new PowerOfFive[350];

        public final BigInteger mantissa;
        public final int mantissaExponent;
        public final int shift;
        public final BigInteger truncated;

        public PowerOfFive(int power) {
            BigInteger fivePowered = FIVE.pow(power);
            int bitLength = fivePowered.bitLength();
            // Dividing 2^(bitLength+80) by 5^p gives an 80- or 81-bit quotient, which the shift
            // trims to exactly 80 bits. For p = 1, 2^83/5 has 81 bits, so mantissaShift is 1 and
            // mantissaExponent is -(2+1+80) = -83, making mantissa times 2^-83 about 1/10.
            BigInteger invertedFivePowered = BigInteger.ONE.shiftLeft(bitLength + 80).divide(
                    fivePowered);
            int mantissaShift = invertedFivePowered.bitLength() - 80;
            mantissa = invertedFivePowered.shiftRight(mantissaShift);
            mantissaExponent = -((bitLength - mantissaShift) + power + 80);
            // Powers of five of up to 68 bits are kept exact; longer ones keep their top 68 bits,
            // and the dropped bit count is added to shift so truncated times 2^shift still
            // approximates 5^p times 2^p.
            int shiftLimit = fivePowered.bitLength() - 68;

            if (shiftLimit <= 0) { // then no bigint trunc neccessary
                shift = power;
                truncated = fivePowered;
            } else { // truncate fivePowered
                shift = power + shiftLimit;
                truncated = fivePowered.shiftRight(shiftLimit);
            }
        }
    }
}
