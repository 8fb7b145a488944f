/*
 * Accumulates vertical scroll distance in pendingFlag and resets it when the direction flips. It
 * hides the toolbar after scrolling down by touchSlop and shows it after scrolling up by the same
 * amount, while pendingState blocks repeating a change. Example: with a slop of 8, deltas of +5
 * then +4 reach 9 and hide it.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

public class WebpageScrollListener(
	private val activity: WebpageTransActivity,
): View.OnScrollChangeListener {

	override fun onScrollChange(
		v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int,
	) {
		val dy = scrollY - oldScrollY
		if (dy == 0) return
		if (dy > 0 && activity.pendingFlag < 0) activity.pendingFlag = 0
		if (dy < 0 && activity.pendingFlag > 0) activity.pendingFlag = 0
		activity.pendingFlag += dy
		val slop = activity.touchSlop
		when {
			activity.pendingFlag >= slop && activity.pendingState != -1 -> {
				activity.setToolbarVisible(false)
				activity.pendingState = -1
				activity.pendingFlag = 0
			}
			activity.pendingFlag <= -slop && activity.pendingState != 1 -> {
				activity.setToolbarVisible(true)
				activity.pendingState = 1
				activity.pendingFlag = 0
			}
		}
		val handler = activity.handler
		val callback = activity.showToolbarRunnable
		// Reposting pushes showToolbarRunnable back so it runs 200 ms after the last scroll event.
		handler.removeCallbacks(callback)
		handler.postDelayed(callback, 200L)
	}
}
