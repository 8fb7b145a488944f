/*
 * Sets or clears the speech handler's converter when the auto toggle changes, then restarts the
 * handler; if the fragment has no activity, nothing is changed.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

internal class AutoModeToggleHandler(
    private val fragment: HeadsetTranslateModeOutputFragment
) : (Boolean) -> Unit {
    override fun invoke(isAuto: Boolean) {
        val ctx = fragment.getActivity() ?: return
        if (isAuto) {
            fragment.speechHandler.setConverter(ByteArrayConverter())
        } else {
            fragment.speechHandler.setConverter(null)
        }
        val sp = fragment.speechHandler
        // Starting only after setting the converter lets this run use the new choice.
        sp.start(ctx)
    }
}
