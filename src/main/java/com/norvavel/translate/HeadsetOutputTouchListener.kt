/*
 * Handles touches on the headset output screen in a fixed order. While the network is unavailable,
 * it shows a toast and consumes every touch. Otherwise the fragment's item handler gets the first
 * chance at the event, and a finger lift recognised as a tap triggers the record action on the
 * list.
 */
package com.norvavel.translate

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

/**
 * Touch listener of [HeadsetTranslateModeOutputFragment]; touches are consumed while the network is unavailable.
 */
class HeadsetOutputTouchListener(
    private val fragment: HeadsetTranslateModeOutputFragment
) : View.OnTouchListener {

    /**
     * Suppresses the lint warning for a touch listener that does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            MiscUtils.showToastResource(R.string.network_unavailable)
            return true
        }
        // Runs for every action, not only ACTION_UP, so item touch handling sees the whole
        // gesture.
        if (HeadsetTranslateModeOutputFragment.handleItemTouch(fragment, v, event)) {
            return true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (HeadsetTranslateModeOutputFragment.isTapGesture(fragment, event)) {
                // The list view is passed as null when the binding is gone; what happens then
                // depends on handleRecordClick.
                HeadsetTranslateModeOutputFragment.handleRecordClick(fragment, fragment.binding?.recyclerView)
                return true
            }
        }
        // Returning false lets the view's own touch handling run.
        return false
    }
}
