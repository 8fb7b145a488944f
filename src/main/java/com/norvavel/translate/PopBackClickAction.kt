/*
 * Click handler that pops the fragment's navigation back stack and swallows any exception, for
 * example when no NavController is found.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

class PopBackClickAction(private val fragment: PlVerifyInputFrag) : (View) -> Unit {
    override fun invoke(v: View) {
        try {
            fragment.findNavController().popBackStack()
        } catch (_: Exception) {
        }
    }
}
