/*
 * Shows a member notice dialog whose body text embeds a clickable notice link. Confirm runs the
 * caller's onAgree action and cancel dismisses the dialog. In onCreate the layout is inflated and
 * bound, and the notice string is formatted into the account-bind title. The span covering the
 * notice text inside that title is then bound to a VipNoticesClickListener.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

class MemberNoticeDialog(private val ctx: Context, val onAgree: OneKeyLoginAction): BaseDialog(ctx) {

    private var binding: MemberNoticeDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.member_notice_dialog, null)
        binding = MemberNoticeDialogBinding.bind(view)
        setContentView(binding?.root ?: view)

        val accountKno = context.getString(R.string.hello_notice_to_members)
        val text = context.getString(R.string.hello_account_bind_info_title, accountKno)

        //获取指定字符串的位置并设置富文本跳转
        val spannableString = SpannableString(text)
        // The span covers only the first occurrence of the notice text inside the formatted title.
        val termsStart = text.indexOf(accountKno)
        spannableString.setSpan(
            VipNoticesClickListener(this),
            termsStart,
            termsStart + accountKno.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.noticeText?.highlightColor = ContextCompat.getColor(context,R.color.lucency_blue)
        binding?.noticeText?.text = spannableString
        // LinkMovementMethod lets the clickable span receive taps; the highlight colour set above
        // tints it while pressed.
        binding?.noticeText?.movementMethod = LinkMovementMethod.getInstance()

        binding?.confirmButton?.setThrottledClickListener{
            // Confirm does not dismiss the dialog here, so closing is left to onAgree.
            onAgree.invoke()
        }

        binding?.cancelButton?.setThrottledClickListener {
            dismiss()
        }
        // Adds 20dp of bottom padding under the dialog content.
        window?.decorView?.setPadding(0,0,0,20f.dpToPx())
    }
}
