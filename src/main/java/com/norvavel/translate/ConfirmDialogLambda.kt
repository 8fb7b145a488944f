/*
 * Acts as a view click handler that shows a message dialog over the fragment, with its positive
 * button routed to ActionClickListener carrying the value 8.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.R
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class ConfirmDialogLambda(private val fragment: WebpageTransHomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val dialog = MessageDialogFragment().apply {
            setMessage(fragment.getString(R.string.str_text_trans_set_not_nav))
            positiveClickListener = ActionClickListener(fragment, 8)
        }
        dialog.show(fragment.childFragmentManager, null)
    }
}
