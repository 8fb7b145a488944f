package com.raltevo.simple

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.login.frag.VerifyInputFrag

/** The code page's close button: back to the page before it (nothing when the page has no NavController). */
class CloseClickListener(private val frag: VerifyInputFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            frag.findNavController().popBackStack()
        } catch (_: Exception) {
        }
    }
}
