/*
 * Renders one-off events from the VIP view model onto the single-item purchase page. collectState
 * reads the view model's events flow, gated by the activity lifecycle and passed through
 * CoroutineUtils.wrapFlow, and hands each event to VipEventCollector, which branches on the event
 * type. The branches fill the binding's views, set flags on the activity, report analytics, show
 * dialogs, or route a purchase through login first. Events are handled one at a time, in the order
 * the flow emits them.
 */
package com.raltevo.simple.module.vip

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.CoroutineUtils
import com.norvavel.translate.DialogClickSpan
import com.norvavel.translate.LoadingDialogFragment
import com.norvavel.translate.LoginDialogs
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.ProcessHelper
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.VipAgreeSpan
import com.norvavel.translate.VipAgreementDialog
import com.norvavel.translate.VipLinkClickListener
import com.norvavel.translate.VipLinkClickListener2
import com.norvavel.translate.VipLoginLambda
import com.norvavel.translate.VipPurchaseLambda
import com.norvavel.translate.VipSingleItemPayLambda
import com.norvavel.translate.VipSingleItemSetup
import com.norvavel.translate.XhStats
import com.raltevo.simple.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * LifecycleStateCollector creates a new instance on each lifecycle restart; the activity reference
 * is its only state.
 */
class VipStateFlowCollector(private val activity: VipSingleItemActivity) {

    suspend fun collectState() {
        // With no view model the method returns at once, and no events are handled in this pass.
        val vm = activity.viewModel ?: return
        // flowWithLifecycle uses its default STARTED state, so events reach the collector only
        // while the activity is at least started.
        CoroutineUtils.wrapFlow(vm.events.flowWithLifecycle(activity.lifecycle)).collect(VipEventCollector(activity))
    }

    /**
     * Each branch reads the binding through safe calls, so a null binding turns its view updates
     * into no-ops instead of failures.
     */
    class VipEventCollector(private val activity: VipSingleItemActivity) : FlowCollector<VipEvent> {
        override suspend fun emit(value: VipEvent) {
            when (value) {
                is VipEvent.ShowToastEvent -> {
                    ToastUtil.showToastOffset(value.msg)
                }

                is VipEvent.OnRequestItemSuccessEvent -> {
                    activity.binding?.productTextView?.setText(value.productText)
                    activity.binding?.buttonTextView?.setText(value.buttonText)
                    // The right hint is shown only for a non-empty text; a null or empty value
                    // leaves its visibility as it was.
                    val dt = value.buttonRightHint
                    if (!dt.isNullOrEmpty()) {
                        activity.binding?.rightHintView?.visibility = View.VISIBLE
                        activity.binding?.rightHintView?.setText(dt)
                    }
                    activity.binding?.payWaysView?.visibility = if (value.isShowPayWays) View.VISIBLE else View.GONE
                    // Yearly is preselected, which matches VipPayClickListener sending true
                    // whenever monthly is not selected.
                    activity.binding?.yearlyView?.setSelected(true)
                    activity.binding?.monthlyView?.setSelected(false)
                    // isPaySucceeded is set from the loaded item's auto-renewal flag, not from a
                    // payment result.
                    activity.isPaySucceeded = value.isAutoRenewalItem
                }

                is VipEvent.NoDataEvent -> {
                    // An event with no item data closes the page.
                    activity.finish()
                }

                is VipEvent.ShowExitDialogEvent -> {
                    // no exit dialog on this page
                }

                is VipEvent.DoPayEvent -> {
                    val skuDetail = value.sku
                    // The pay_click stat is reported only from the main process.
                    if (ProcessHelper.isMainProcess(XhStats.app, XhStats.currentProcessName())) {
                        XhStats.reportEvent("pay_click", null, false)
                    }
                    val sid = skuDetail.id
                    val isExitDialog = value.isExitDialog
                    // On the exit-dialog path the source is fixed to single_product_page;
                    // otherwise the activity's fromSource is used.
                    val source = if (isExitDialog) "single_product_page" else activity.fromSource
                    val page = value.page
                    val bundle = Bundle().apply {
                        putString("page", page)
                        putString("source", source)
                        putString("product_id", sid)
                        // The agreement state is sent as the string selected or notSelected.
                        putString("key_member_notice_state", if (value.isAgree) "selected" else "notSelected")
                    }
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder3.context,
                        "pay_click_umeng",
                        bundle
                    )
                    // The login origin follows the same exit-dialog choice, but with
                    // vip_exit_dialog for the dialog path.
                    val from = if (isExitDialog) "vip_exit_dialog" else "single_product_page"
                    val loginSkip = VipLoginLambda(activity, skuDetail, page, isExitDialog)
                    val purchaseDo = VipPurchaseLambda(activity, skuDetail, page, isExitDialog)
                    // If the user is not logged in, loginSkip runs before the login dialog opens,
                    // and the dialog's callback is empty; a logged-in user goes straight to the
                    // purchase lambda.
                    if (!LoginHelper.instance.isLoggedIn()) {
                        loginSkip.invoke()
                        LoginDialogs.showLogin(activity, from, false) {}
                    } else {
                        purchaseDo.invoke()
                    }
                }

                is VipEvent.ShowLoading -> {
                    if (value.isShow) {
                        // The loading dialog is created once and then reused, and isDismissed is
                        // reset before every show.
                        if (activity.bottomSheetHelper == null) {
                            activity.bottomSheetHelper = LoadingDialogFragment.newInstance(null)
                        }
                        activity.bottomSheetHelper?.let { dialog ->
                            dialog.isDismissed = false
                            dialog.show(activity.supportFragmentManager, "Loading")
                        }
                    } else {
                        // If no dialog has been created yet, hiding does nothing.
                        activity.bottomSheetHelper?.dismiss()
                    }
                }

                is VipEvent.ShowBottomInfoEvent -> {
                    val price = value.nextFee
                    val duration = value.duration
                    activity.binding?.agreeView?.visibility = View.VISIBLE
                    // The two agreement names are wrapped in openStart and closeEnd, placed into
                    // subscription_terms together with price and duration, and then found again in
                    // the formatted text so click spans can cover them.
                    activity.binding?.agreeTextView?.let { gtv ->
                        val openStart = "\u300a"
                        val closeEnd = "\u300b"
                        val agreeText = "$openStart${activity.getString(R.string.purchase_agreement)}$closeEnd"
                        val vipAgreeText = "$openStart${activity.getString(R.string.paid_member_service_agreement)}$closeEnd"
                        val text = AppContextHolder3.formatString(
                            R.string.subscription_terms,
                            price, duration, agreeText, vipAgreeText
                        )
                        val ss = SpannableString(text)
                        // Each link span covers the first place its wrapped agreement name appears
                        // in the formatted text.
                        val vipAgreeStart = text.indexOf(vipAgreeText)
                        val agreeStart = text.indexOf(agreeText)
                        val vipListener = VipLinkClickListener(activity)
                        val agreeListener = VipLinkClickListener2(activity)
                        ss.setSpan(vipListener, vipAgreeStart, vipAgreeStart + vipAgreeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ss.setSpan(agreeListener, agreeStart, agreeStart + agreeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val span = VipAgreeSpan(activity)
                        // text and ss have the same length, so VipAgreeSpan and DialogClickSpan
                        // both cover just the final character.
                        ss.setSpan(span, text.length - 1, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        ss.setSpan(DialogClickSpan(), ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        // LinkMovementMethod is needed for the click spans to receive taps, and
                        // the transparent highlight keeps a tap from tinting the text.
                        gtv.highlightColor = ContextCompat.getColor(activity, R.color.transparent)
                        gtv.text = ss
                        gtv.movementMethod = LinkMovementMethod.getInstance()
                    }
                }

                is VipEvent.ShowAgreeDialogEvent -> {
                    val skuDetail = value.skuDetail
                    val sid = skuDetail.sku.id
                    // Here the agreement state comes from agreeView's selection rather than from
                    // the event, and the page is fixed to single_product_page.
                    val isAgree = activity.binding?.agreeView?.isSelected ?: false
                    val source = activity.fromSource
                    val page = "single_product_page"
                    val bundle = Bundle().apply {
                        putString("page", page)
                        putString("source", source)
                        putString("product_id", sid)
                        putString("key_member_notice_state", if (isAgree) "selected" else "notSelected")
                    }
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder3.context,
                        "pay_click_umeng",
                        bundle
                    )
                    // The listener receives the dialog itself, and it is set before the SKU is
                    // passed in and the dialog is shown.
                    val agreeDialog = VipAgreementDialog.newInstance().apply {
                        listener = AgreeDialogListener(activity, this)
                    }
                    agreeDialog.setSku(skuDetail)
                    agreeDialog.show(activity.supportFragmentManager, "VipAgreeDialog")
                }

                is VipEvent.ContinueDoPayEvent -> {
                    val skuDetail = value.sku
                    // This uses the same login-or-purchase split as DoPayEvent, but with the
                    // single-item setup and pay lambdas and a fixed single_product_page origin.
                    val loginSkip = VipSingleItemSetup(activity, skuDetail)
                    val purchaseDo = VipSingleItemPayLambda(activity, skuDetail)
                    if (!LoginHelper.instance.isLoggedIn()) {
                        loginSkip.invoke()
                        LoginDialogs.showLogin(activity, "single_product_page", false) {}
                    } else {
                        purchaseDo.invoke()
                    }
                }

                is VipEvent.PlainEvent -> {
                    // The loading dialog is shown only if it is not already showing, and the
                    // agreement row is hidden at the same time.
                    if (!activity.loadingDialog.value.isShowing) {
                        activity.loadingDialog.value.show()
                    }
                    activity.binding?.agreeView?.visibility = View.GONE
                }
            }
        }
    }
}
