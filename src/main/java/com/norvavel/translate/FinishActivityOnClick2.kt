package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment

/** Finishes the host activity of the phrases screen on click. */
class FinishActivityOnClick2(private val self: PhrasesHomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is detached when the click arrives.
        self.requireActivity().finish()
    }
}
