/*
 * Detects Home, recent-apps and gesture-navigation presses by listening for the broadcast that
 * closes system dialogs and checking its reason extra. filter selects that broadcast and receiver
 * can hold a SystemDialogReceiver; this class does not register it itself.
 */
package com.norvavel.translate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

/**
 * 用于监测Home键按下事件
 */
class HomeKeyWatcher {
    val filter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    var receiver: SystemDialogReceiver? = null

    /**
     * 通过 onHomeKeyPressed() 回调方法来监测事件
     */
    interface OnHomeKeyListener {
        fun onHomeKeyPressed()
    }

    class SystemDialogReceiver(private val listener: OnHomeKeyListener?) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // With a null listener every broadcast is ignored.
            if (listener == null) return

            // 检测 Home 键按下
            if (intent == null) return
            val action = intent.action
            if (TextUtils.isEmpty(action)) return
            if (TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // Only the reasons "homekey", "recentapps" and "fs_gesture" call the listener; a
                // missing or other reason is ignored.
                val reason = intent.getStringExtra("reason")
                if (!TextUtils.isEmpty(reason)) {
                    if (TextUtils.equals(reason, "homekey") || TextUtils.equals(reason, "recentapps")
                        || TextUtils.equals(reason, "fs_gesture")
                    ) {
                        listener.onHomeKeyPressed()
                    }
                }
            }
        }
    }
}
