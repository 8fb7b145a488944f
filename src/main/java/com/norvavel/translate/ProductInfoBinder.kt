/*
 * Fills the single-product subscription screen once product data arrives, after first dismissing
 * the loading state. A non-null result binds the SKU detail, the looping animated purchase button
 * with its text and the clickable agreement sentence. A null result shows a network error dialog.
 * The two agreement spans are placed by searching the formatted sentence for each protocol title.
 */
package com.norvavel.translate

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity

class ProductInfoBinder(val fragment: SingleProductFragment) : Function1<ProductEntity?, Unit> {
    override fun invoke(p1: ProductEntity?) {
        fragment.dismissLoading()
        p1?.let {
            fragment.binding?.imageView?.isVisible =
                CommonUtils.getConfigInstance().isOps
            fragment.product?.sku?.let {
                PaySdkManager.getTimerTag(
                    it,
                    PaySdkManager.PAGE_SINGLE,
                    SkuStartTimeRecorder
                )
                // Missing detail, button text or tag become empty strings, so the title is cleared
                // rather than left as it was.
                val detail: String = it.detail ?: ""
                val btnText: String =
                    fragment.product?.external?.btnText ?: ""
                val subText: String =
                    fragment.product?.external?.btnTag ?: ""
                fragment.binding?.titleText?.text = detail
                fragment.binding?.loadingAnimation?.setAnimation("lottie_sub_vip_blue_botton.json")
                // The button animation loops without end at 1.4 times normal speed.
                fragment.binding?.loadingAnimation?.repeatCount = LottieDrawable.INFINITE
                fragment.binding?.loadingAnimation?.speed = 1.4f
                fragment.binding?.loadingAnimation?.f()
                fragment.binding?.loadingAnimation?.setFontAssetDelegate(BoldFontProvider())
                val fpr = LottieTextHolder(fragment.binding?.loadingAnimation)
                fpr.setDynamicText(btnText)
                fragment.binding?.loadingAnimation?.setTextDelegate(fpr)
                // The subtitle is only made visible when a tag exists; an empty tag leaves its
                // visibility unchanged.
                if (!TextUtils.isEmpty(subText)) {
                    fragment.binding?.subtitleText?.visibility = View.VISIBLE
                    fragment.binding?.subtitleText?.text = subText
                }
            }
            val t1 = fragment.getString(R.string.sub_member_service_protocol)
            val t2 = fragment.getString(R.string.sub_auto_renew_protocol)

            // If centsToYuan turns "1800" into "18", the price reads 18, the yuan string, a slash
            // and the renewal period.
            val price = CommonUtils.centsToYuan(fragment.product?.sku?.subscribePrice.toString()) +
                    fragment.getString(R.string.string_yuan) + "/" + fragment.product!!.renewalPeriod
            val showText = fragment.getString(
                R.string.sub_vip_single_article_str,
                price
            )
            val ss = SpannableString(showText)
            // indexOf gives -1 when a title is not in the sentence, and setSpan rejects a negative
            // start. So both titles must appear in the formatted string.
            val index1 = showText.indexOf(t1)
            val index2 = showText.indexOf(t2)

            val listener1 = VipProtocolClickListener(fragment)
            val listener2 = ProtocolLinkClickListener2(fragment)
            ss.setSpan(listener1, index1, index1 + t1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(listener2, index2, index2 + t2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            fragment.context?.let {
                // A transparent highlight keeps a tapped link from flashing a background color.
                fragment.binding?.actionText?.highlightColor =
                    ContextCompat.getColor(it, R.color.transparent)
            }
            fragment.binding?.actionText?.text = ss
            // LinkMovementMethod is what makes the two clickable spans respond to taps.
            fragment.binding?.actionText
                ?.movementMethod = LinkMovementMethod.getInstance()
        } ?: run {
            fragment.dismissLoading()
            fragment.context?.let {
                // The error dialog is only shown while the fragment still has a context.
                NetErrorDialog(it, ProgressDialogLambda(fragment, 0)).show()
            }
        }
    }
}
