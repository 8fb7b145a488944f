/*
 * A base click listener that drops repeated clicks arriving within intervalMillis. With
 * singleClick false, each view's hash code keys a deadline in the shared ClickTimeStore map. A
 * click passes only when that view has no deadline or its deadline has passed. The click is then
 * forwarded to onClick, so subclasses must be ViewClickAction or the cast fails.
 */
package com.norvavel.translate

import android.os.SystemClock
import android.text.TextUtils
import android.view.View

abstract class DebouncedClickListener(private val intervalMillis: Long) : View.OnClickListener {
  private val singleClick: Boolean = false

  override fun onClick(view: View) {
    if (singleClick) {
      if (clickEnabled) {
        clickEnabled = false
        view.postDelayed(clickTracker, intervalMillis)
        (this as ViewClickAction).onClick.invoke(view)
      }
    } else {
      val key = view.hashCode().toString()
      if (TextUtils.isEmpty(key)) {
        throw IllegalArgumentException("The key is null.")
      }
      // A negative interval is rejected on every click, not at construction.
      if (intervalMillis < 0L) {
        throw IllegalArgumentException("The duration is less than 0.")
      }
      val now = SystemClock.elapsedRealtime()
      val clickTimes = ClickTimeStore.clickTimes
      // Each entry holds the time until which further clicks are ignored; drop expired ones once the map grows.
      if (clickTimes.size >= 64) {
        val iterator = clickTimes.entries.iterator()
        while (iterator.hasNext()) {
          if (now >= iterator.next().value) {
            iterator.remove()
          }
        }
      }
      val blockedUntil = clickTimes[key]
      // For example, with a 500 ms interval, a click at 1000 sets the deadline to 1500, a click at
      // 1300 is dropped and a click at 1500 passes.
      if (blockedUntil == null || now >= blockedUntil) {
        clickTimes[key] = now + intervalMillis
        (this as ViewClickAction).onClick.invoke(view)
      }
    }
  }

  companion object {
    var clickEnabled: Boolean = true
    val clickTracker: EnableFlagRunnable = EnableFlagRunnable()
  }
}
