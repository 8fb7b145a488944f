/*
 * Runs the sign-in screen. initViews formats a summary that holds two bracketed titles, turns
 * those titles into tappable links, and hands the close, text and content clicks to handler
 * objects. LinkSpan gives both link spans the same look. Each time the window regains focus, the
 * screen posts TAG_CLOSE_VERIFY. onDestroy dismisses the lazily created loading dialog if it is
 * showing. Launcher opens the screen from any context, and loginWithAlipay records the attempt and
 * checks the network before calling the pay SDK.
 */
package com.raltevo.simple.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ClickDispatcher5
import com.norvavel.translate.EventBus2
import com.norvavel.translate.EventTracker
import com.norvavel.translate.HeaderBinding2
import com.norvavel.translate.LoadingDialog
import com.norvavel.translate.LoginDialogs
import com.norvavel.translate.LoginResultListener
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.StringUtils3
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.TopMarginInsetsListener
import com.norvavel.translate.WxLoginClickLambda
import com.norvavel.translate.WxLoginCloseListener
import com.norvavel.translate.setThrottledClickListener
import com.tools.pay.PaySdk
import com.raltevo.simple.R
import com.raltevo.simple.event.MsgAnyEvent
import com.raltevo.simple.event.TAG_CLOSE_VERIFY

class WxLoginActivity : BaseBindingActivity<HeaderBinding2>(R.layout.activity_wx_login) {

    /**
     * Built on first access and reused for the life of the activity.
     */
    private val loginDialog by lazy {
        LoadingDialog(this, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.rootLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, TopMarginInsetsListener(it, 0))
        }
        val privacyTitle = StringUtils3.concat("《", getString(R.string.ts_lo_pp_1), "》")
        val agreementTitle = StringUtils3.concat("《", getString(R.string.us_login_agreement), "》")
        // The format string takes the two bracketed titles as arguments, so the code can search
        // for them afterwards and put spans on them.
        val summary = getString(R.string.ts_lo_w2_1, privacyTitle, agreementTitle)
        val spannable = SpannableString(summary)
        // This assumes the formatted summary contains each bracketed title; indexOf returns the
        // first match. For example, a three-character title "《X》" found at index 10 gives a span
        // from 10 to 13.
        val pp1 = summary.indexOf(privacyTitle)
        val pp2 = summary.indexOf(agreementTitle)
        val clickableSpan1: ClickableSpan = UserAgreementSpan(this)
        val clickableSpan2: ClickableSpan = PrivacyPolicySpan(this)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        spannable.setSpan(
            clickableSpan1, pp1, pp1 + privacyTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            clickableSpan2, pp2, pp2 + agreementTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight stops a tapped link from showing a selection background.
        binding?.titleText?.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding?.titleText?.text = spannable
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding?.titleText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.iconImage?.setThrottledClickListener(WxLoginCloseListener(this))

        // Unlike the close and content listeners, this listener is set without throttling.
        binding?.titleText?.setOnClickListener(
            ClickDispatcher5(this, 4)
        )

        binding?.contentFrame?.setThrottledClickListener(
            WxLoginClickLambda(this)
        )
    }


    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not stay attached to a window
        // that is being destroyed.
        if (loginDialog.isShowing) {
            loginDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This fires on every focus gain, not only the first, for example when a dialog or another
        // activity in front closes.
        if (hasFocus) {
            EventBus2.getDefault().post(MsgAnyEvent(TAG_CLOSE_VERIFY))
        }
    }

    /** Opens the sign-in page (after the account was cancelled, the user signs in anew). */
    object Launcher {
        @JvmStatic
        fun shouldBeLogin(context: Context) {
            context.startActivity(Intent(context, WxLoginActivity::class.java))
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun loginWithAlipay(activity: WxLoginActivity) {
            EventTracker.trackLoginButtonClick(LoginDialogs.fromPage, "ali")

            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.context)) {
                ToastUtil.showToastResourceOffset(R.string.gl_network_error)
                EventTracker.trackLoginFailed("ali", "网络异常")

            } else {
                // LoginResultListener receives the outcome of the Alipay login for this activity.
                PaySdk.loginAlipay(activity, LoginResultListener(activity))
            }
        }
    }

    // Link span styled as blue text without underline or shadow
    abstract class LinkSpan : ClickableSpan() {
        /**
         * The method is final so every link span keeps this look. super runs first to apply the
         * default link paint, and the lines after it override colour, underline and shadow.
         */
        final override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#2782FF")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
