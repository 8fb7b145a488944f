package com.raltevo.simple

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A fragment's back-press action, several merged into one class by kind; kind 4 (the SMS code
 * page) goes back to the page before it, as its close button does.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 4) {
            try {
                fragment.findNavController().popBackStack()
            } catch (_: Exception) {
            }
        }
    }
}
