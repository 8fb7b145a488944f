/*
 * Builds one of two view bindings, chosen by kind. Kind 0 inflates the auto-renewal notice layout
 * for an AutoRenewalNoticeDialog target, and any other value inflates the note-code login layout
 * for a PlNoteLoginActivity target. Each branch inflates without a parent, looks up its required
 * child views and throws a NullPointerException naming the first missing ID. The target's type
 * must match kind, or the cast fails.
 */
package com.norvavel.translate

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import com.jywell.phonelogin.page.PlNoteLoginActivity

class ViewBindingInflater(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val view = (target as AutoRenewalNoticeDialog).layoutInflater
                    .inflate(com.base.subscribe.R.layout.dialog_auto_renewal_notice, null, false)
                // id is reassigned before each lookup, so after a failed lookup it still holds the
                // ID that was not found, for the error message.
                var id = com.base.subscribe.R.id.confirm
                val confirm = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (confirm != null) {
                    id = com.base.subscribe.R.id.content
                    val content = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (content != null) {
                        id = com.base.subscribe.R.id.msg
                        val msg = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (msg != null) {
                            id = com.base.subscribe.R.id.title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (title != null) {
                                val binding =
                                    AutoSubInfoBinding(view as ConstraintLayout, confirm, content, msg, title)
                                return binding
                            }
                        }
                    }
                }
                // Control reaches this point only when one of the lookups returned null and the
                // nested ifs fell through.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val view = (target as PlNoteLoginActivity).layoutInflater
                    .inflate(com.jywell.phonelogin.R.layout.activity_pl_note_code, null, false)
                val id = com.jywell.phonelogin.R.id.pl_nav_host_fragment
                val navHost = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                if (navHost == null) {
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val root = view as ConstraintLayout
                // The root is passed twice, as the binding's root and again as a later constructor
                // argument.
                val binding = ActivityPlNoteCodeBinding(root, navHost, root)
                binding
            }
        }
    }
}
