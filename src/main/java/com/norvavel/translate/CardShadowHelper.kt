/*
 * Builds and sizes a CanvasHelper background for a card host, and also carries two unrelated
 * static helpers: one awaits a list of Deferred values and one turns a double into text.
 * initializeCard creates the drawable, hands it to the host through c, then calls
 * updateCardPadding. updateCardPadding and calculateCardHeight read the drawable's padding,
 * radius, shadowSize and insetPadding back through getCardBackgroundDrawable, then pass a
 * rounded-up width and height plus the padding to the host. formatDouble scales the value by a
 * power of ten into a fixed binary window, rounds it to 64 bits and then to about 15 decimal
 * digits, and writes plain or exponent notation.
 */
package com.norvavel.translate

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.RectF
import com.meetsl.scardview.SCardView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlin.math.max

class CardShadowHelper {
    init {
        RectF()
    }

    fun calculateCardHeight(shadowHost: SCardView.a): Float {
        // Height is twice the larger of radius and (0.75 × radius + shadowSize + insetPadding),
        // plus twice (1.5 × radius + insetPadding). For example, radius 8, shadowSize 4 and
        // insetPadding 2 give max(8, 12)·2 + 14·2 = 52.
        return getCardBackgroundDrawable(shadowHost).let { drawable ->
            max(drawable.radius, drawable.radius * 1.5f / 2 + (drawable.shadowSize + drawable.insetPadding)) * 2 + (drawable.radius * 1.5f + drawable.insetPadding) * 2
        }
    }

    fun initializeCard(
        shadowHost: SCardView.a,
        context: Context,
        backgroundColor: ColorStateList?,
        radius: Float,
        elevation: Float,
        maxElevation: Float,
        startColor: Int,
        shadowStartColor: Int,
        endColor: Int
    ) {
        val drawable = CanvasHelper(
            shadowHost,
            context.resources,
            backgroundColor, radius, elevation, maxElevation,
            startColor, shadowStartColor, endColor
        )
        // The drawable's backgroundColor is then set from shadowHost.b(), and invalidateSelf is
        // called before the drawable is given to shadowHost.c.
        drawable.backgroundColor = shadowHost.b()
        drawable.invalidateSelf()
        shadowHost.c(drawable)
        // Padding and size are recomputed right away, so the host gets values derived from the new
        // drawable's radius and shadow.
        updateCardPadding(shadowHost)
    }

    fun updateCardPadding(shadowHost: SCardView.a) {
        val rect = Rect()
        // getPadding fills rect, and its four sides are passed to shadowHost.e at the end.
        getCardBackgroundDrawable((shadowHost)).getPadding(rect)
        val a1 = getCardBackgroundDrawable((shadowHost))
        // Width uses half the radius inside max and the full radius outside, unlike
        // calculateCardHeight. Radius 8, shadowSize 4 and insetPadding 2 give max(8, 10)·2 + 10·2
        // = 40.
        val h = max((a1.radius), (a1.radius / 2) + (a1.shadowSize + a1.insetPadding)) * 2 + (a1.radius + a1.insetPadding) * 2
        val d = calculateCardHeight((shadowHost))
        val w = h.toDouble()
        // Both sizes are rounded up with ceil before the Int conversion, so 40.2 becomes 41.
        shadowHost.d(Math.ceil(w).toInt(), Math.ceil(d.toDouble()).toInt())
        shadowHost.e(rect.left, rect.top, rect.right, rect.bottom)
    }

    companion object {
        /**
         * Suspends until every Deferred in the list completes and returns the results in list
         * order; awaitAll fails as soon as any of them fails.
         */
        @JvmStatic
        suspend fun awaitAllDeferred(list: ArrayList<Deferred<Any?>>): List<Any?> = list.awaitAll()

        /** Formats a double as decimal text, switching to exponent notation for very large or small values. */
        @JvmStatic
        fun formatDouble(value: Double): String {
            // The sign is read from bit 63 and then cleared, so the rest of the method works on
            // the magnitude; +0.0 and -0.0 return early.
            var rawBits = java.lang.Double.doubleToLongBits(value)
            var isNegative = rawBits < 0L
            if (isNegative) {
                rawBits = rawBits and 0x7fffffffffffffffL
            }
            if (rawBits == 0L) {
                return if (isNegative) "-0" else "0"
            }
            val expanded = ExpandedBits(rawBits)
            val binaryExponent = expanded.binaryExponent
            // Subnormal values are shown as zero
            if (binaryExponent < -1022) {
                return if (isNegative) "-0" else "0"
            }
            if (binaryExponent == 1024) {
                // Special bit pattern that is rendered as a fixed number
                if (java.lang.Double.doubleToRawLongBits(value) == -276939487313920L) {
                    return "3.484840871308E+308"
                }
                // For this exponent the sign is dropped, so no minus sign is written.
                isNegative = false
            }
            // Estimate of the decimal exponent from the binary one
            var decimalExponent = if (binaryExponent <= 49 && binaryExponent >= 46) {
                0
            } else {
                -((15204352 - 315653 * binaryExponent + 524288) shr 20)
            }
            val number = MutableBinaryNumber(expanded.significand, binaryExponent)
            if (decimalExponent != 0) {
                number.multiplyByPowerOfTen(-decimalExponent)
            }
            // The sum of the significand's bit length and binaryExponent, minus 64, must land in
            // 44..50. At 47 and 48 the value is kept as is. Lower values are multiplied by ten and
            // higher ones divided, and decimalExponent moves the opposite way so the represented
            // value stays the same. Anything else throws.
            when (number.significand.bitLength() + number.binaryExponent - 64) {
                44, 45 -> {
                    number.multiplyByPowerOfTen(1)
                    decimalExponent--
                }
                46 -> {
                    val shift = number.significand.bitLength() - 64
                    // At 46 the number is multiplied by ten only if the significand is at most
                    // minBase shifted to the same length.
                    if (number.significand.compareTo(MutableBinaryNumber.minBase.shiftLeft(shift)) <= 0) {
                        number.multiplyByPowerOfTen(1)
                        decimalExponent--
                    }
                }
                47, 48 -> {
                }
                49 -> {
                    val shift = number.significand.bitLength() - 64
                    // At 49 the number is divided by ten only if the significand is at least
                    // maxBase shifted to the same length.
                    if (number.significand.compareTo(MutableBinaryNumber.maxBase.shiftLeft(shift)) >= 0) {
                        number.multiplyByPowerOfTen(-1)
                        decimalExponent++
                    }
                }
                50 -> {
                    number.multiplyByPowerOfTen(-1)
                    decimalExponent++
                }
                else -> throw IllegalStateException(
                    "Bad binary exp " + (number.significand.bitLength() + number.binaryExponent - 64) + "."
                )
            }
            // Reduce the significand to 64 bits with rounding
            var bitLength = number.significand.bitLength()
            // shift is the count of low bits to drop to leave exactly 64. Fewer than 64 bits
            // throws, and binaryExponent grows by the same count to keep the scale.
            var shift = bitLength - 64
            if (shift != 0) {
                if (shift < 0) {
                    throw IllegalStateException("Not enough precision")
                }
                number.binaryExponent += shift
                // Large shifts first drop a multiple of 32 bits without rounding, leaving 1 to 32
                // bits for the rounded step. For example, shift 70 drops 64 bits first, then
                // rounds away the last 6.
                if (shift > 32) {
                    val skipped = (shift - 1) and 0xffffe0
                    number.significand = number.significand.shiftRight(skipped)
                    shift -= skipped
                    bitLength -= skipped
                }
                if (shift < 1) {
                    throw IllegalStateException()
                }
                val rounded = if (shift < 1) {
                    number.significand
                } else {
                    number.significand.add(MutableBinaryNumber.Rounder.halfBits[shift])
                }
                number.significand = rounded
                // If adding the halfBits entry carried into a new top bit, one more bit is shifted
                // out and binaryExponent rises by one, so 64 bits remain.
                if (rounded.bitLength() > bitLength) {
                    shift++
                    number.binaryExponent++
                }
                number.significand = number.significand.shiftRight(shift)
            }
            val fractionShift = number.binaryExponent - 39
            // wholePart takes the bits above the binary point. fractionBits takes the next bits
            // below it, masked into a 24-bit field whose top bit, 8388608, is tested below.
            val fractionBits = (number.significand.toInt() shl fractionShift) and 0xffff80
            var wholePart = number.significand.shiftRight(64 - number.binaryExponent - 1).toLong()
            val builder = StringBuilder(21)
            if (isNegative) {
                builder.append('-')
            }
            // Round up when the dropped fraction is at least one half
            if (fractionBits >= 8388608) {
                wholePart += 1L
            }
            // Values of 16 digits or more are divided by ten and the exponent raised, so
            // 1234567890123456 becomes 123456789012345 with one more in the exponent.
            val normalised = if (wholePart < 1000000000000000L) {
                NormalisedNumber(wholePart, 0, decimalExponent)
            } else {
                NormalisedNumber(wholePart / 10L, 0, decimalExponent + 1)
            }
            // exponent is the power of ten of the first digit when wholePart has 15 digits;
            // 123456789012345 with decimalExponent -14 reads as 1.23456789012345.
            var exponent = normalised.decimalExponent + 14
            val digits: String
            if (Math.abs(exponent) > 98) {
                val roundedDigits = StringBuilder(24)
                // Adding 5 and zeroing the last character rounds to 14 significant digits:
                // 123456789012349 becomes 123456789012350. A carry such as 999999999999996 to
                // 1000000000000001 yields 16 characters and raises the exponent.
                roundedDigits.append(normalised.wholePart + 5L)
                roundedDigits.setCharAt(roundedDigits.length - 1, '0')
                digits = roundedDigits.toString()
                if (digits.length == 16) {
                    exponent++
                }
            } else {
                digits = java.lang.Long.toString(normalised.wholePart)
            }
            var lastIndex = digits.length - 1
            // Trailing zeros are trimmed by moving lastIndex back; an all-zero digit string throws
            // instead of printing nothing.
            while (digits[lastIndex] == '0') {
                lastIndex--
                if (lastIndex < 0) {
                    throw RuntimeException("No non-zero digits found")
                }
            }
            val digitCount = lastIndex + 1
            if (exponent < 0) {
                val negExponent = -exponent
                var zeros = negExponent - 1
                // Negative exponents print as 0.00ddd unless that text would pass 20 characters;
                // then d.dddE-nn is used with at least two exponent digits. For example, digits 25
                // with exponent -3 give 0.0025, and digits 15 with exponent -30 give 1.5E-30.
                if (zeros + 2 + digitCount > 20) {
                    builder.append(digits[0])
                    if (digitCount > 1) {
                        builder.append('.')
                        builder.append(digits.subSequence(1, digitCount))
                    }
                    builder.append("E-")
                    if (negExponent < 10) {
                        builder.append('0')
                        builder.append((negExponent + 48).toChar())
                    } else {
                        builder.append(negExponent)
                    }
                } else {
                    builder.append("0.")
                    while (zeros > 0) {
                        builder.append('0')
                        zeros--
                    }
                    builder.append(digits.subSequence(0, digitCount))
                }
            } else if (exponent > 19) {
                // Exponents above 19 are written as d.dddE+nn.
                builder.append(digits[0])
                if (digitCount > 1) {
                    builder.append('.')
                    builder.append(digits.subSequence(1, digitCount))
                }
                builder.append("E+")
                if (exponent < 10) {
                    builder.append('0')
                    builder.append((exponent + 48).toChar())
                } else {
                    builder.append(exponent)
                }
            } else {
                // Otherwise the number is written in full: the point goes after exponent+1 digits,
                // or zeros pad the end. Digits 125 give 12.5 with exponent 1 and 12500 with
                // exponent 4.
                val fractionDigits = digitCount - exponent - 1
                if (fractionDigits > 0) {
                    val pointIndex = exponent + 1
                    builder.append(digits.subSequence(0, pointIndex))
                    builder.append('.')
                    builder.append(digits.subSequence(pointIndex, digitCount))
                } else {
                    builder.append(digits.subSequence(0, digitCount))
                    var zeros = -fractionDigits
                    while (zeros > 0) {
                        builder.append('0')
                        zeros--
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun getCardBackgroundDrawable(delegate: CardDelegate): CanvasHelper =
            delegate.cardBackground as CanvasHelper
    }

}
