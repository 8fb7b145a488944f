/*
 * Click handler in settings that opens the complaint screen from the fragment's host activity.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.view.View
import com.raltevo.simple.module.complaint.ComplaintActivity

class ComplaintClickLambda(private val owner: SettingsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // This is null while the fragment is detached, and then the click does nothing.
        val activity: Context? = owner.activity
        activity?.startActivity(Intent(activity, ComplaintActivity::class.java))
    }
}
