package com.norvavel.translate

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Click listener of two callers: kind 1 plays a pronunciation row's audio (SymbolAdapter), kind 2
 * runs a block for any of several views that share one last-click time (setOnClickListeners).
 */
class SpeakClickListener(private val kind: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val item = target as PronunciationItemUiState
                item.onPlayClick(item, view)
            }
            else -> {
                val lastClickTime = target as Ref.LongRef
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime.element > 500L) {
                    lastClickTime.element = now
                    @Suppress("UNCHECKED_CAST")
                    (payload as () -> Unit)()
                }
            }
        }
    }
}
