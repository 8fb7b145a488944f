/*
 * A factory function whose `type` picks what it builds, casting `owner` to the class that case
 * expects. 0 makes a SubscribeRecordListAdapter from OpenRecordFragment's context, 1 inflates and
 * binds the member-notice dialog layout, and any other value binds the login-warning layout. The
 * binding cases inflate with a null parent and look up each required child in turn, returning a
 * binding only when every child is present.
 */
package com.norvavel.translate

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

class ViewBindingFactory(
    private val owner: View.OnCreateContextMenuListener,
    private val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Any exception becomes null, including requireContext's IllegalStateException
                // when the fragment is detached, so callers must handle a null adapter.
                return try {
                    val context = (owner as OpenRecordFragment).requireContext()
                    SubscribeRecordListAdapter(context)
                } catch (e: Exception) {
                    null
                }
            }

            1 -> {
                val viewInflate = (owner as ProtocolSubscribeDialog).layoutInflater
                    .inflate(com.base.subscribe.R.layout.dialog_member_notice, null, false)
                // `id` is updated before each lookup, so on failure it still holds the first
                // missing child's ID for the error message.
                var id = com.base.subscribe.R.id.container
                val constraintLayout: ConstraintLayout? = ViewBindings.findChildViewById(viewInflate, id)
                if (constraintLayout != null) {
                    id = com.base.subscribe.R.id.iv_close
                    val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(viewInflate, id)
                    if (ivClose != null) {
                        id = com.base.subscribe.R.id.title
                        val title: AppCompatTextView? = ViewBindings.findChildViewById(viewInflate, id)
                        if (title != null) {
                            id = com.base.subscribe.R.id.tvGoPay
                            val tvGoPay: AppCompatTextView? = ViewBindings.findChildViewById(viewInflate, id)
                            if (tvGoPay != null) {
                                id = com.base.subscribe.R.id.tvMemberNoticeInfo
                                val tvMemberNoticeInfo: AppCompatTextView? = ViewBindings.findChildViewById(viewInflate, id)
                                if (tvMemberNoticeInfo != null) {
                                    // The inflated root must itself be a ConstraintLayout or this
                                    // cast throws; the found `container` child is passed
                                    // separately as the last argument.
                                    return MemberNoticeDialogBinding(
                                        ivClose,
                                        title,
                                        tvGoPay,
                                        tvMemberNoticeInfo,
                                        viewInflate as ConstraintLayout,
                                        constraintLayout
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, which turns a layout mismatch into an
                // exception that names the resource.
                throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(id))
            }

            else -> {
                // Uses the same lookup chain as case 1, but with the login-warning layout and its
                // three text views.
                val viewInflate = (owner as PhoneLoginWarnDialog).layoutInflater
                    .inflate(com.jywell.phonelogin.R.layout.dialog_login_warn_layout, null, false)
                var id = com.jywell.phonelogin.R.id.agree
                val agree: AppCompatTextView? = ViewBindings.findChildViewById(viewInflate, id)
                if (agree != null) {
                    id = com.jywell.phonelogin.R.id.cancel
                    val cancel: AppCompatTextView? = ViewBindings.findChildViewById(viewInflate, id)
                    if (cancel != null) {
                        id = com.jywell.phonelogin.R.id.tvLoginDialogInfo
                        val tvLoginDialogInfo: AppCompatTextView? = ViewBindings.findChildViewById(viewInflate, id)
                        if (tvLoginDialogInfo != null) {
                            // The root of this layout must be a FrameLayout for the cast to
                            // succeed.
                            return LoginWarnDialogBinding(viewInflate as FrameLayout, agree, cancel, tvLoginDialogInfo)
                        }
                    }
                }
                // `id` names the first of agree, cancel or tvLoginDialogInfo that could not be
                // found.
                throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(id))
            }
        }
    }
}
