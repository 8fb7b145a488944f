/*
 * Click handler for one voice entry in the simultaneous translation list. In record state 1, a
 * click switches the fragment to state 3. In state 3, it toggles the entry's selection and keeps
 * the fragment's entries list in step.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.simultaneous.SimulVoiceEntity

class SimulVoiceClickListener(
    val owner: SimultaneousTranslationFragment,
    val holder: SimulVoiceAdapter.SimulViewHolder,
    val bean: SimulVoiceEntity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks in any other state are ignored.
        when (owner.recordState) {
            1 -> {
                // This click only changes the state; it does not select the tapped entry.
                owner.recordState = 3
                owner.updateUiForState()
            }
            // In state 3 a click toggles the entry's selection
            3 -> {
                holder.stateIcon.isSelected = !holder.stateIcon.isSelected
                // The icon's new state drives both the bean flag and its membership in entries.
                val isSelected = holder.stateIcon.isSelected
                bean.isSelect = isSelected
                if (isSelected) {
                    owner.entries.add(bean)
                } else {
                    owner.entries.remove(bean)
                }
            }
        }
    }
}
