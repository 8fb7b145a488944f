/*
 * Snaps raw orientation degrees to 0, 90, 180 or 270. When the snapped value differs from
 * lastRotation, which starts at 0, it reports a from/to angle pair through onChange. Readings in
 * the gaps between bands are ignored, so small wobbles near a band edge cause no change.
 */
package com.norvavel.translate

import android.content.Context
import android.view.OrientationEventListener

class OrientationRotationListener(context: Context, val onChange: (Float, Float) -> Unit) : OrientationEventListener(context) {
    var lastRotation = 0

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // The bands are above 300 or below 10 for 0, 65–99 for 90, 145–189 for 180, and 245–279
        // for 270. A reading of 120 or 200 returns early and leaves lastRotation as it is.
        val rotation = if (orientation > 300 || orientation < 10) {
            0
        } else when (orientation) {
            in 65..<100 -> 90
            in 145..<190 -> 180
            in 245..<280 -> 270
            else -> return
        }
        if (lastRotation != rotation) {
            var valueAnimatorFrom = 0
            var valueAnimatorTo = 0
            // Device rotation 90 is reported as angle -90 or its equal 270, and 270 as angle 90,
            // so a quarter turn always spans 90 degrees. For example, 0 to 90 gives (0, -90),
            // while 90 to 0 gives (270, 360).
            if (rotation == 90 && lastRotation == 0) {
                valueAnimatorFrom = 0
                valueAnimatorTo = -90
            } else if (rotation == 270 && lastRotation == 0) {
                valueAnimatorFrom = 0
                valueAnimatorTo = 90
            } else if (rotation == 0 && lastRotation == 90) {
                valueAnimatorFrom = 270
                valueAnimatorTo = 360
            } else if (rotation == 0 && lastRotation == 270) {
                valueAnimatorFrom = 90
                valueAnimatorTo = 0
            } else if (rotation == 180 && lastRotation == 270) {
                valueAnimatorFrom = 90
                valueAnimatorTo = 180
            } else if (rotation == 270 && lastRotation == 180) {
                valueAnimatorFrom = 180
                valueAnimatorTo = 90
            } else if (rotation == 90 && lastRotation == 180) {
                valueAnimatorFrom = 180
                valueAnimatorTo = 270
            } else if (rotation == 180 && lastRotation == 90) {
                valueAnimatorFrom = 270
                valueAnimatorTo = 180
            } else if (rotation == 180 && lastRotation == 0) {
                valueAnimatorFrom = 0
                valueAnimatorTo = 180
            } else if (rotation == 0 && lastRotation == 180) {
                valueAnimatorFrom = 180
                valueAnimatorTo = 0
            } else if (rotation == 270 && lastRotation == 90) {
                valueAnimatorFrom = 270
                valueAnimatorTo = 90
            } else if (rotation == 90 && lastRotation == 270) {
                valueAnimatorFrom = 90
                valueAnimatorTo = 270
            }
            // All 12 ordered pairs of distinct snapped values have a branch, so the (0, 0)
            // defaults are never sent. lastRotation is updated only after onChange returns.
            onChange(valueAnimatorFrom.toFloat(), valueAnimatorTo.toFloat())
            lastRotation = rotation
        }
    }
}
