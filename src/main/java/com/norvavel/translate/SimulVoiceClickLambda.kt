/*
 * Click handler for a voice row that passes its entity to the holder's play callback, and does
 * nothing if no callback is set.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.simultaneous.SimulVoiceEntity

class SimulVoiceClickLambda(
    private val listener: SimulVoiceAdapter.SimulViewHolder,
    private val entity: SimulVoiceEntity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.onPlayCallback?.invoke(entity)
    }
}
