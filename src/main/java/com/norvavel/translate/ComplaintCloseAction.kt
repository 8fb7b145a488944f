/*
 * Click action that finishes the activity hosting the complaint fragment, and does nothing once it
 * is detached.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.complaint.ComplaintFragment

class ComplaintCloseAction(private val fragment: ComplaintFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.activity?.finish()
    }
}
