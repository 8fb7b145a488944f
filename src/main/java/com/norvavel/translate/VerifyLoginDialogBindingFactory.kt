/*
 * Builds the view binding for the phone-login confirm dialog by inflating its layout through the
 * host dialog and looking up the four required text views. It fails fast with a
 * NullPointerException that names any missing view id.
 */
package com.norvavel.translate

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.jywell.phonelogin.R

class VerifyLoginDialogBindingFactory(private val host: PhoneLoginConfirmDialog) : () -> FrameLayoutTextBinding {
    override fun invoke(): FrameLayoutTextBinding {
        val root = host.layoutInflater.inflate(R.layout.pl_dialog_verify_login_layout, null, false)
        // id is reassigned before each lookup so that the error message names the view that was
        // not found.
        var id = R.id.agree
        val agree =
            (ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id)))
        id = R.id.cancel
        val cancel =
            (ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id)))
        id = R.id.tvInfo
        val tvInfo =
            (ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id)))
        id = R.id.tvTitle
        val tvTitle =
            (ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id)))
        // The layout's root must be a FrameLayout, or this cast throws.
        return FrameLayoutTextBinding(root as FrameLayout, agree, cancel, tvInfo, tvTitle)
    }
}
