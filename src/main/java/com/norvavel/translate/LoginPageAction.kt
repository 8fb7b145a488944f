/*
 * Runs one deferred action, picked by index, against a target that is cast to the type that step
 * needs. Index 0 ticks the checkbox on an ALiLoginActivity and starts Alipay login. Index 1 calls
 * onFinish on the phone-login callback if one is set, marks the protocol as selected on a
 * PlPhoneInputFrag and moves to the verify page. Any other index inflates the web-client layout
 * and returns its binding. The first two branches return Unit, so callers must know which index
 * yields a binding.
 */
package com.norvavel.translate

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.base.subscribe.module.login.ALiLoginActivity
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import com.tools.pay.PaySdk

class LoginPageAction(private val target: Any, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        // A target of the wrong type for its index throws ClassCastException.
        return when (index) {
            0 -> {
                val activity = target as ALiLoginActivity
                activity.binding.checkbox.isChecked = true
                AppLogger.log(
                    "ALiLoginActivity",
                    "call login method"
                )
                PaySdk.loginAlipay(activity, AliLoginListener(activity))
                Unit
            }
            1 -> {
                PhoneLoginHelper.mPlCallback?.onFinish()
                val fragment = target as PlPhoneInputFrag
                fragment.binding?.protocolCheck?.isSelected = true
                fragment.goToVerifyPage()
                Unit
            }
            else -> {
                val activity = target as PhoneLoginWebClientActivity
                val inflater = activity.layoutInflater
                // The layout is inflated with no parent, so the root element's layout attributes
                // are not turned into LayoutParams here.
                val rootView = inflater.inflate(R.layout.activity_pl_web_client, null, false)
                // id always holds the view being looked up, so the exception names the first
                // required child that is missing. place_holder is only checked for presence and is
                // not kept in the binding.
                var id = R.id.back
                val back = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
                if (back != null) {
                    id = R.id.place_holder
                    if (ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) != null) {
                        id = R.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, id)
                        if (progress != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                            if (toolbar != null) {
                                id = R.id.tv_web_title
                                val title = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                                if (title != null) {
                                    id = R.id.web_content
                                    val webContent = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                                    if (webContent != null) {
                                        // The cast expects the layout root to be a
                                        // ConstraintLayout.
                                        return PhoneLoginWebClientBinding(
                                            rootView as ConstraintLayout,
                                            back,
                                            progress,
                                            toolbar,
                                            title,
                                            webContent
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
