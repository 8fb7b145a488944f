/*
 * One callback class covers three roles, chosen by callbackType, and it casts instance differently
 * for each. Type 0 builds the subscription notice text from a price and makes the two protocol
 * titles in it tappable. Type 1 receives a click view for VipExitDetainmentDialog. Any other type
 * stores the price string into a shared ObjectRef.
 */
package com.norvavel.translate

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import kotlin.jvm.internal.Ref

/**
 * 按 callbackType 分派的回调：0 生成协议文案，1 响应点击，其余保存价格。
 */
internal class VipPriceSpanHandler(private val instance: Any, private val callbackType: Int) :
    Function1<Any?, Unit> {
    override fun invoke(nv: Any?) {
        when (callbackType) {
            0 -> {
                val price = nv as String
                val dialog = instance as ProtocolSubscribeDialog
                // Each title is wrapped in 《》, and this exact string is searched for later to
                // place the spans.
                val vipFlag = "《${dialog.getString(R.string.string_protocol_vip_service)}》"
                val xuqiFlag = "《${dialog.getString(R.string.string_protocol_renewal)}》"
                val message = dialog.context.getString(
                    R.string.str_member_notice_bottom,
                    price,
                    dialog.product.renewalPeriod, vipFlag, xuqiFlag
                )
                val spannableString = SpannableString(message)


                // indexOf finds the first match. The formatted message must contain both bracketed
                // titles, or the span start becomes -1.
                val xuqiIndex = message.indexOf(xuqiFlag)
                val vipIndex = message.indexOf(vipFlag)
                // The renewal title gets a ProtocolSpan, while the VIP title gets this listener
                // with type 1. Both use the dialog's link color.
                val listener = ProtocolClickListener2(dialog, dialog.linkColor, 1)
                spannableString.setSpan(
                    ProtocolSpan(
                        dialog,
                        dialog.linkColor
                    ), xuqiIndex, xuqiIndex + xuqiFlag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    listener, vipIndex, vipIndex + vipFlag.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A transparent highlight keeps a tapped title from being shaded.
                dialog.binding.protocolText.highlightColor =
                    ContextCompat.getColor(dialog.context, R.color.transparent)
                dialog.binding.protocolText.text = spannableString
                // LinkMovementMethod routes touches on the TextView to clickable spans. Without
                // it, the titles would not respond.
                dialog.binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
            }

            1 -> {
                nv as View
                instance as VipExitDetainmentDialog
            }

            else -> {
                // The price is written into the shared reference so whoever holds the ObjectRef
                // can read it after the callback runs.
                val dialog = instance as Ref.ObjectRef<String>
                dialog.element = nv as String
            }
        }
    }
}
