/*
 * Sets the rotation of the fragment's source arrow view to 180 degrees when invoked with true and
 * to 0 degrees when invoked with false. The binding is read again on each call, and a null binding
 * or arrow view leaves everything unchanged.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ArrowRotateLambda(
    private val fragment: HeadsetTranslateModeOutputFragment
    ) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isRotate: Boolean) {
        if (isRotate) {
            val binding = fragment.binding
            val arrowView: View? = binding?.sourceArrowImageView
            if (arrowView != null) {
                arrowView.setRotation(180f)
            }
        } else {
            val binding = fragment.binding
            val arrowView: View? = binding?.sourceArrowImageView
            if (arrowView != null) {
                arrowView.setRotation(0f)
            }
        }
    }
}
