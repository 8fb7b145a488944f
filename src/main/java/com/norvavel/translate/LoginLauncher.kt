/*
 * Opens the phone login page, either by an intent with a string open type or through the SDK's
 * static launch, or shows the sign-in prompt.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Intent

import com.jywell.phonelogin.page.PlNoteLoginActivity

object LoginLauncher {

   fun launchLogin(activity:Activity?,openType:String="dire_open"){
        // A null activity starts nothing; otherwise the intent sets is_show_ali_login false and
        // carries the open type, which defaults to dire_open.
        activity?.let {
            val intent = Intent(activity, PlNoteLoginActivity::class.java)
            intent.putExtra("is_show_ali_login", false)
            intent.putExtra("open_type", openType)
            activity.startActivity(intent)
        }
    }

    /** The sign-in prompt for [fromPage] (LoginDialogs.show); [callback] runs after a sign-in. */
    fun startLogin(activity: Activity?, fromPage: String, showBottomBtn: Boolean, callback: () -> Unit) =
        LoginDialogs.show(activity, fromPage, showBottomBtn, callback)

    /** The SDK's static form of PlNoteLoginActivity.launch(activity, openType). */
    fun launchLogin(page: PlNoteLoginActivity.Companion, activity: Activity, openType: Int) {
        page.launch(activity, openType)
    }

}
