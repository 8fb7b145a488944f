/*
 * Gates touches on the headset output fragment's view: with no network it shows a toast and
 * consumes every event. Otherwise the fragment's item-touch handler gets the event first. If it
 * declines, an ACTION_UP that the fragment judges a tap starts the record click on its recycler
 * view, and other unclaimed events return false.
 */
package com.norvavel.translate

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class FragmentTouchListener(private val fragment: HeadsetTranslateModeOutputFragment) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, intent: MotionEvent): Boolean {
        if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            showToastResourceOffset(R.string.res_no_network_connection)
            return true
        } else {
            if (!HeadsetTranslateModeOutputFragment.handleItemTouch(fragment, v, intent)) {
                return if (intent.action == MotionEvent.ACTION_UP && HeadsetTranslateModeOutputFragment.isTapGesture(fragment, intent)) {
                    HeadsetTranslateModeOutputFragment.handleRecordClick(fragment, fragment.binding?.recyclerView)
                    true
                } else {
                    false
                }
            }
            return true
        }
    }
}
