/*
 * Sets one span, or each span of an array or list, on a range of text. The input is changed in
 * place when it is already Spannable; otherwise it is copied into a SpannableStringBuilder, and
 * the result is returned. The class also acts as a dependency factory that wraps the
 * ServiceComponent provider in a ProvidedService. It is a value transformer too, casting its input
 * to ByteArray. HEX_DIGITS and the two instances are shared constants.
 */
package com.norvavel.translate

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

class SpanUtils : DependencyFactory, ValueTransformer, PayloadConverter {

    companion object {

        /**
         * Uppercase digits indexed by nibble value 0..15.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        @JvmField
        val INSTANCE = SpanUtils()

        @JvmField
        val SHARED = SpanUtils()

        /**
         * Sets a single span, or each span of an array or list, on the range.
         * An existing span of the same type is kept when it already covers
         * exactly this range, otherwise it is replaced.
         */
        @JvmStatic
        @JvmOverloads
        fun setSpans(sequence: CharSequence, start: Int, end: Int, spans: Any?): CharSequence {
            // A null spans argument returns the input as is, even when it is not Spannable.
            if (spans == null) return sequence
            // Callers holding a Spannable input see the new spans on that same object.
            val target = when(sequence) {
                is Spannable -> sequence
                else ->  SpannableStringBuilder(sequence)
            }
            when(spans) {
                is Array<*> -> spans.forEach { span ->
                    if (span == null) return@forEach
                    // getSpans lists spans of the new span's runtime class that intersect the
                    // range, and only the first match is compared; any further matches stay. For
                    // example, an existing span of the same class on 2..8 with a request for 2..5
                    // is removed, and the new span is set on 2..5.
                    val result = target.getSpans(start, end, span::class.java)
                    if (result.getOrNull(0) == null) {
                        // With exclusive ends, text inserted exactly at start or end does not
                        // extend the span.
                        target.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (
                        target.getSpanStart(result[0]) != start ||
                        target.getSpanEnd(result[0]) != end
                    ) {
                        target.removeSpan(result[0])
                        target.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                is List<*> -> spans.forEach { span ->
                    if (span == null) return@forEach
                    // Follows the same rule as the array branch for each non-null list element.
                    val result = target.getSpans(start, end, span::class.java)
                    if (result.getOrNull(0) == null) {
                        target.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (
                        target.getSpanStart(result[0]) != start ||
                        target.getSpanEnd(result[0]) != end
                    ) {
                        target.removeSpan(result[0])
                        target.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                else -> {
                    // Any other object is treated as a single span.
                    val result = target.getSpans(start, end, spans::class.java)
                    if (result.getOrNull(0) == null) {
                        target.setSpan(spans, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (
                        target.getSpanStart(result[0]) != start ||
                        target.getSpanEnd(result[0]) != end
                    ) {
                        target.removeSpan(result[0])
                        target.setSpan(spans, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return target
        }
    }

    /**
     * Builds a new ProvidedService on every call from the container's ServiceComponent provider.
     */
    override fun create(container: DependencyContainer): Any {
        return ProvidedService(container.provider(ServiceComponent::class.java))
    }

    /**
     * Casts without converting: null passes through, and any other type throws ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        return value as ByteArray?
    }
}
