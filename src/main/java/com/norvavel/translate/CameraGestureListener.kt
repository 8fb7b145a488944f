/*
 * Turns gestures on the camera preview into tab changes and tap-to-focus. A leftward scroll or
 * fling selects the next indicator tab. A rightward one selects the previous tab, or on the first
 * tab calls the fragment's swipe-back handler. The shared flinged flag, cleared in onDown, allows
 * one switch per touch. A tap shows a brief focus marker and starts CameraX focus and metering at
 * that point.
 */
package com.norvavel.translate

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

import kotlin.math.abs

class CameraGestureListener(
    val previewView: PreviewView,
    val fragment: CameraTranslationFragment
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Scroll deltas summed since the last reset.
     */
    var scrollDistance = 0f
    var flinged = false

    override fun onDown(e: MotionEvent): Boolean {
        scrollDistance = 0f
        flinged = false
        // Returning true lets a caller that returns the detector's result from onTouchEvent keep
        // getting this touch's later events.
        return true
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (!flinged) {
            // Negative X velocity is a leftward fling, which moves to the next tab.
            if (velocityX < 0) {
                val indicator = fragment.binding?.preview?.indicator
                indicator?.selectTab(indicator.getChildAt(indicator.selectedIndex + 1))
            } else {
                if (fragment.isFirstTabSelected()) {
                    CameraTranslationFragment.onSwipeBackFromFirstTab(fragment)
                } else {
                    val indicator = fragment.binding?.preview?.indicator
                    indicator?.selectTab(indicator.getChildAt(indicator.selectedIndex - 1))
                }
            }
            flinged = true
        }
        scrollDistance = 0f
        return true
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // A horizontal scroll past the touch slop switches the tab once per gesture
        scrollDistance += distanceX
        val touchSlop = ViewConfiguration.get(previewView.context).scaledTouchSlop
        if (abs(scrollDistance) > touchSlop && !flinged) {
            // distanceX is the previous minus the current position, so a positive sum is a
            // leftward drag, matching the fling direction above.
            if (scrollDistance > 0) {
                val indicator = fragment.binding?.preview?.indicator
                indicator?.selectTab(indicator.getChildAt(indicator.selectedIndex + 1))
            } else if (fragment.isFirstTabSelected()) {
                CameraTranslationFragment.onSwipeBackFromFirstTab(fragment)
            } else {
                val indicator = fragment.binding?.preview?.indicator
                indicator?.selectTab(indicator.getChildAt(indicator.selectedIndex - 1))
            }
            scrollDistance = 0f
            flinged = true
        }
        return true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val xPosition = x.toInt()
        val yPosition = y.toInt()
        // Marker size is computed once as 60 dp and kept on the fragment.
        if (fragment.focusViewSize == 0) {
            fragment.focusViewSize = DisplayUtils.dpToPx(60f)
        }
        val popupWindow = PopupWindow(
            fragment.focusViewSize,
            fragment.focusViewSize
        )
        val imageView = ImageView(previewView.context)
        imageView.setImageResource(R.drawable.framework_greenrobot_ic_focus)
        popupWindow.contentView = imageView
        // Half the size shifts the marker left so it is centred on the tap; the vertical offset is
        // clamped, e.g. size 150, toolbar 100 and tap y 40 give max(115, 250) = 250.
        val marginOffset = fragment.focusViewSize / 2
        popupWindow.animationStyle = R.style.sb_focus_animation
        popupWindow.showAsDropDown(
            previewView,
            xPosition - marginOffset,
            (yPosition + marginOffset).coerceAtLeast(fragment.toolbarHeight + fragment.focusViewSize)
        )
        // The marker is removed after 600 ms, whatever the focus result.
        previewView.postDelayed({ popupWindow.dismiss() }, 600)
        previewView.playSoundEffect(SoundEffectConstants.CLICK)
        // The point factory maps view coordinates to camera coordinates; with no bound camera the
        // focus request is skipped.
        val action = FocusMeteringAction.Builder(
            previewView.meteringPointFactory.createPoint(x, y)
        ).build()
        fragment.camera?.cameraControl?.startFocusAndMetering(action)
        return true
    }
}
