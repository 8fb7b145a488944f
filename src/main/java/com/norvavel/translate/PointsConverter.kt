/*
 * Turns four (x, y) coordinates into a Point array ordered as corners of a quadrilateral. toPoints
 * sorts the points by x, splits them into a left pair and a right pair, and orders them as
 * top-left, top-right, bottom-right, bottom-left, with smaller y counted as "up". listToPoints
 * checks a nested list of four pairs, flattens it into eight floats and passes them to toPoints.
 */
package com.norvavel.translate

import android.graphics.Point
import kotlin.comparisons.compareValues

object PointsConverter {
    /**
     * Needs at least four points, because the corner picks read result[0] to result[3]. Extra
     * points are sorted but never copied, so those slots stay Point(0, 0). For example, (10,5),
     * (90,8), (12,80), (88,70) sorts to (10,5), (12,80), (88,70), (90,8) and returns (10,5),
     * (90,8), (88,70), (12,80).
     */
    fun toPoints(floatArray: FloatArray): Array<Point> {
        require(floatArray.size % 2 == 0) { "FloatArray size must be even (each point requires 2 coordinates)" }

        val result = Array(floatArray.size / 2) { Point(0, 0) }
        val coordinates = Array(result.size) { Point(0, 0) }

        result.withIndex().forEach { (i, _) ->
            val x = floatArray[i * 2].toInt()
            val y = floatArray[i * 2 + 1].toInt()
            result[i] = Point(x, y)
        }

        if (result.size > 1) {
            // sortWith is stable, so points with equal x keep their input order.
            result.sortWith { a, b -> compareValues(a.x, b.x) }
        }

        // Left pair: the upper point becomes the first corner, the lower one the last
        coordinates[0] = if (result[0].y <= result[1].y) result[0] else result[1]
        coordinates[3] = if (result[0].y <= result[1].y) result[1] else result[0]

        // Right pair: the upper point comes before the lower one
        coordinates[1] = if (result[2].y <= result[3].y) result[2] else result[3]
        coordinates[2] = if (result[2].y <= result[3].y) result[3] else result[2]

        return coordinates
    }


    fun listToPoints(pointsList: List<List<Number>?>?): Array<Point>? {
        // Returns null for a null or empty list, a count other than four, or any entry that is
        // null or not exactly two numbers.
        if (pointsList.isNullOrEmpty()) return null
        if (pointsList.size != 4) return null

        // Every entry must be an (x, y) pair
        val validList = pointsList.all {
            !it.isNullOrEmpty() && it.size == 2
        }
        if (!validList) return null

        val data = FloatArray(8)
        // Each number is truncated with toInt before being stored, so fractional input loses its
        // fraction here, before toPoints runs.
        pointsList.flatMapIndexed { index, list ->
            list!!.map { it.toInt().toFloat() }
        }.forEachIndexed { index, float ->
            data[index] = float
        }

        return toPoints(data)
    }

}
