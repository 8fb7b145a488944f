/*
 * Runs a single-product purchase screen. initViews wires the view model, click listeners, pulsing
 * animations, an endless comment pager, back handling and a countdown, then requests products for
 * the caller's source. Two lifecycle-scope collectors react to the view model: a DoPayEvent starts
 * payment through startPay, and any pay success closes the screen. Bus messages arrive through
 * onClose between registration in initViews and unregistration in onDestroy.
 */
package com.raltevo.simple.module.vip

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.AppUtils
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CommentAdapter
import com.norvavel.translate.CountdownListener
import com.norvavel.translate.CountdownTimer
import com.norvavel.translate.CryptoUtils
import com.norvavel.translate.changeF2Y
import com.norvavel.translate.DeferredTask
import com.norvavel.translate.DisplayUtils
import com.norvavel.translate.EventBus2
import com.norvavel.translate.LoadingDialogFragment
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.PagerBinding
import com.norvavel.translate.PayFailLogger
import com.norvavel.translate.PaySuccessListener
import com.norvavel.translate.ScaleInPageTransformer
import com.norvavel.translate.SimpleDialog
import com.norvavel.translate.StringRefSetter
import com.norvavel.translate.Subscribe
import com.norvavel.translate.VipAnimatorListener
import com.norvavel.translate.VipCommentBinder
import com.norvavel.translate.VipPageChangeListener
import com.norvavel.translate.WindowInsetsPaddingListener
import com.norvavel.translate.XhStats
import com.norvavel.translate.setThrottledClickListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.raltevo.simple.R
import com.raltevo.simple.bean.VipSingleCommentBean
import com.raltevo.simple.event.MsgEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class VipSingleItemActivity : BaseBindingActivity<PagerBinding>(R.layout.activity_vip_single_item) {
    /**
     * Set first thing in initViews, and every later use goes through a safe call, so nothing
     * reaches the view model before that.
     */
    var viewModel: VipSingleVM? = null
    var cardAnimatorSet: AnimatorSet? = null
    var translationAnimator: ObjectAnimator? = null
    /**
     * Read from the fromSource intent extra and empty when that extra is absent. It is the source
     * for analytics and the load request, and the pay page when startPay's last argument is false.
     */
    var fromSource = ""
    var countDownTimer: CountdownTimer? = null
    val backClickListener = DeferredTask(this, 3)
    val loadingDialog by lazy {
        SimpleDialog(this, VipBenefitClickListener(this))
    }

    var isAgreed = false

    var pendingFlag = false
    var isDialogShown = false
    /**
     * Run by onClose when a MsgEvent with code 5 arrives; while it is null that message does
     * nothing.
     */
    var pendingAction: Runnable? = null

    /** Whether the paid item renews itself (set from the loaded product): it picks the success dialog. */
    var isPaySucceeded = false

    /** The log tag of the page. */
    fun getLogTag(): String = getSimpleClassName()
    var bottomSheetHelper: LoadingDialogFragment? = null

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[VipSingleVM::class.java]
        fromSource = getIntent()?.getStringExtra("fromSource").orEmpty()
        // Registered here and unregistered in onDestroy; onClose receives MsgEvent on the main
        // thread.
        EventBus2.getDefault().register(this)

        binding?.rootLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                WindowInsetsPaddingListener(it, 2)
            )
        }
        binding?.backIcon?.setThrottledClickListener(VipFirstClickListener(this))
        binding?.payCard?.apply {
            setThrottledClickListener(VipPayClickListener(this@VipSingleItemActivity))

            // Pulses the pay card: scaleX runs 1.0, 1.05, 1.0, 1.04 and scaleY ends at 1.03, both
            // taking 1000 ms from the set's duration. Both repeat forever in reverse.
            cardAnimatorSet = AnimatorSet()

            val scaleXAnimator = ObjectAnimator.ofFloat(
                this,
                "scaleX",
                1.0f, 1.05f, 1.0f, 1.04f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this,
                "scaleY",
                1.0f, 1.05f, 1.0f, 1.03f
            )
            cardAnimatorSet?.setDuration(1000)
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE)
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE)
            scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE)
            scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE)
            cardAnimatorSet?.playTogether(scaleXAnimator, scaleYAnimator)

            // Slides slideView once per start, from 0 to the screen width less dpToPx(26f), over
            // 1000 ms; it has no repeat count.
            binding?.slideView?.let {
                translationAnimator = ObjectAnimator.ofFloat(
                    it,
                    "translationX",
                    0f,
                    DisplayUtils.getScreenWidth(it.context).toFloat() - DisplayUtils.dpToPx(26f)
                )
                translationAnimator?.addListener(VipAnimatorListener(this@VipSingleItemActivity))
                translationAnimator?.duration = 1000
            }
        }

        binding?.closeIcon?.setThrottledClickListener(VipFirstClickListener(this))
        binding?.monthlyView?.setThrottledClickListener(VipMonthlyClickListener(this))
        binding?.yearlyView?.setThrottledClickListener(VipYearlyClickListener(this))

        binding?.commentPager?.apply {
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // ViewPager2 keeps its RecyclerView as child 0, and the cast throws if that changes.
            // The 36 dp side padding with clipping off lets neighbouring cards show at the edges.
            val child = getChildAt(0) as RecyclerView
            child.setPadding(
                DisplayUtils.dpToPx(36f),
                0,
                DisplayUtils.dpToPx(36f),
                0
            ) //设置padding
            child.setClipChildren(false)
            child.setClipToPadding(false)

            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScaleInPageTransformer())
            setPageTransformer(compositePageTransformer)
            val commentBinder by lazy { VipCommentBinder() }
            val mAdapter = CommentAdapter()
            mAdapter.register(
                VipSingleCommentBean::class.java, commentBinder
            )
            adapter = mAdapter
            mAdapter.setItems(VipSingleCommentBean.list)
            // start in the middle so the comments can be swiped endlessly both ways
            setCurrentItem(Int.MAX_VALUE / 2, false)

            registerOnPageChangeCallback(VipPageChangeListener(this@VipSingleItemActivity))
        }

        // Only DoPayEvent is handled here. Its page goes in as startPay's targetPayId and its
        // isExitDialog as isClickPay, and this collector ignores every other event.
        lifecycleScope.launch {
            viewModel?.uiEvent?.collect { event ->
                if (event is VipEvent.DoPayEvent) {
                    startPay(this@VipSingleItemActivity, event.sku, event.page, event.isExitDialog)
                }
            }
        }

        binding?.agreeCheck?.setThrottledClickListener(
            VipAgreeToggleListener(this)
        )

        lifecycleScope.launch {
            // Any value on paySuccessEvent closes the screen, whatever it carries.
            viewModel?.paySuccessEvent?.collect {
                finish()
            }
        }

        // Back presses go to CountdownCallback, registered with this activity as owner so it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this, CountdownCallback(this)
        )

        countDownTimer = CountdownTimer(0, 1000)
        countDownTimer?.start(CountdownListener(this))

        // Sent after the collectors above are launched, with fromSource as the request's source.
        viewModel?.handleEvent(VipRequestEvents.Request(fromSource, false))

        // pay_show goes to XhStats only when the current channel is in reportChannels. The
        // analytics event below is sent every time, tagged with this page and the source.
        if (AppUtils.contains(XhStats.reportChannels, XhStats.getChannel())) {
            XhStats.reportEvent("pay_show", null, false)
        }

        val source = this.fromSource

        AnalyticsHelper.reportEventWithBundle(
            AppContextHolder3.appContext,
            "pay_show_umeng",
            Bundle().apply {
                putString("page", "single_product_page")
                putString("source", source)
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(msgEvent: MsgEvent) {
        // Code 1 closes the screen and code 5 runs pendingAction; any other code is ignored.
        when (msgEvent.code) {
            1 -> {
                finish()
            }

            5 -> {
                pendingAction?.run()
            }
        }
    }

    // region over write
    override fun onDestroy() {
        // 在 Activity 销毁时关闭Dialog
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }

        super.onDestroy()
        EventBus2.getDefault().unregister(this)
        countDownTimer?.cancel()
    }
    override fun onPause() {
        super.onPause()
        // The pulse repeats forever, so it must be stopped here; onResume starts both animators
        // again from the beginning.
        cardAnimatorSet?.cancel()
        cardAnimatorSet?.end()
        translationAnimator?.cancel()
        translationAnimator?.end()
        MainThreadPoster.removeCallbacks("looper_token")
    }
    // 启动动画
    override fun onResume() {
        super.onResume()
        cardAnimatorSet?.start()
        translationAnimator?.start()
    }
    // endregion

    companion object {

        const val defaultValue = 0

        fun startPay(activity: VipSingleItemActivity, sku: Sku, targetPayId: String, isClickPay: Boolean) {
            val originOrderNo = sku.id

            // The price Ref first holds showPrice as text, then StringRefSetter stores the
            // changeF2Y result in it. Both listeners share this one Ref.
            val price = Ref.ObjectRef<String>()
            price.element = sku.showPrice.toString()
            StringRefSetter(price).invoke(CryptoUtils.changeF2Y(sku.showPrice.toString()))

            // Example: isClickPay true gives page "single_product_page"; false gives fromSource,
            // which is an empty string when the intent had no extra.
            val page = if (isClickPay) {
                "single_product_page"
            } else {
                activity.fromSource
            }
            // The two nulls are passed as they stand. Success and failure go to the listeners,
            // which share the page, targetPayId, the price Ref and the sku id as the original
            // order number.
            PaySdk.pay(
                activity, sku, null, null,
                PaySuccessListener(activity, sku, targetPayId, page, originOrderNo, price),
                PayFailLogger(activity, targetPayId, page, originOrderNo, price)
            )
        }
    }

}
