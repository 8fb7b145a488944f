/*
 * One stateless class fills three roles: it turns a ServiceContainer into a ContextValueHolder,
 * parses a two-number size from a JSON reader, and computes grid divider widths. The two companion
 * fields are separate instances of it. A static helper also opens a GET connection and wraps it in
 * a FetchResult.
 */
package com.norvavel.translate

import android.content.Context
import androidx.annotation.Px
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToInt

class GridItemHelper : SizeCalculator, Decoder, ResultConverter {

    companion object {
        @JvmField
        val INSTANCE: GridItemHelper = GridItemHelper()

        @JvmField
        val DEFAULT: GridItemHelper = GridItemHelper()

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): FetchResult {
            // The cast requires a URL whose connection is an HttpURLConnection; IOException from
            // opening or connecting propagates to the caller.
            val con = URL(url).openConnection() as HttpURLConnection
            con.requestMethod = "GET"
            con.connect()
            return FetchResult(con)
        }
    }

    override fun convert2(container: ServiceContainer): Any {
        return ContextValueHolder(
            container.get(
                Context::class.java
            ), container.get(
                NamedValue::class.java
            )
        )
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader2, scale: Float): Any {
        // When peek() returns 1, the two numbers are read between beginArray and endArray;
        // otherwise they are read directly.
        val b = reader.peek() == 1
        if (b) {
            reader.beginArray()
        }
        val parseFloat = reader.nextDouble().toFloat()
        val parseFloat2 = reader.nextDouble().toFloat()
        // Any values after the first two are skipped so that endArray can close the array.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (b) {
            reader.endArray()
        }
        // Both inputs are divided by 100 and multiplied by scale: 50 and 200 at scale 2 give a
        // size of 1.0 by 4.0.
        return com.norvavel.translate.FloatSize(parseFloat / 100.0f * scale, parseFloat2 / 100.0f * scale)
    }

    @Px
    override fun computeSize(spec: GridSpec, item: DividerItem, side: EdgePosition, @Px thickness: Int): Int {
        // Items at a group edge, or in the first or last group, get the full thickness on every
        // side.
        return if (item.isFirstInGroup() || item.isLastInGroup() || item.isFirstGroup() || item.isLastGroup()) {
            thickness
        } else if (spec.orientation.isVertical() && side == EdgePosition.TOP ||
            spec.orientation.isHorizontal() && side == EdgePosition.START
        ) {
            // Along the main axis, the leading side gets 0 and the trailing side gets the full
            // thickness.
            0
        } else if (spec.orientation.isVertical() && side == EdgePosition.BOTTOM ||
            spec.orientation.isHorizontal() && side == EdgePosition.END
        ) {
            thickness
        } else {
            // On the cross axis, the leading side uses indexInGroup and the trailing side uses
            // indexInGroup minus 1, spreading the thickness in steps of thickness / spanCount.
            val row = when (side) {
                EdgePosition.START -> item.indexInGroup()
                EdgePosition.END -> item.indexInGroup() - 1
                EdgePosition.TOP -> item.indexInGroup()
                EdgePosition.BOTTOM -> item.indexInGroup() - 1
            }
            val spanCount = spec.spanCount
            val eachWidth = thickness.toFloat() / spanCount
            val startRem = (spanCount - 1) * eachWidth
            val idealDistance = when (side) {
                EdgePosition.START -> eachWidth * row
                EdgePosition.END -> startRem - eachWidth * row
                EdgePosition.TOP -> eachWidth * row
                EdgePosition.BOTTOM -> startRem - eachWidth * row
            }
            val idealDistanceRound = idealDistance.toInt()
            // Exact halves are rounded down on TOP/START and up on BOTTOM/END, not by roundToInt.
            // Example: thickness 10 with 4 spans gives eachWidth 2.5 and startRem 7.5; index 1
            // gives START 2.5, which rounds to 2, and END 7.5, which rounds to 8.
            if (idealDistance == (2 * idealDistanceRound + 1).toFloat() / 2) {
                // avoiding rounding problems with 0.5, by figuring out
                // which way to round on a case by case basis.
                if (side == EdgePosition.TOP || side == EdgePosition.START) {
                    idealDistanceRound
                } else {
                    idealDistanceRound + 1
                }
            } else {
                idealDistance.roundToInt()
            }
        }
    }
}
