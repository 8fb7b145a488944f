/*
 * Shows a dialog whose body text embeds an instruction string as a tappable span, with cancel and
 * bind actions. onCreate inflates the binding before anything else, so viewBind can only be used
 * after onCreate runs. The span and both buttons get handler objects that take the dialog itself.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.base.subscribe.R

class AccountBindDialog(
    private val context: Context,
    val listener: AccountBindListener
) : AppBaseDialog(context, R.style.CustomDialog) {

   /**
    * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    */
   lateinit var viewBind: AccountBindDialogBinding

    private fun getViewBinding(): AccountBindDialogBinding {
        return viewBind
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = AccountBindDialogBinding.inflate(getLayoutInflater())
        setContentView(getViewBinding().getRoot())
        val instructionInfoStr = getContext().getString(R.string.string_vip_instruction)
        val textInfo =
            getContext().getString(R.string.str_account_bind_info_title, instructionInfoStr)
        val bodyText: SpannableString = SpannableString(textInfo)
        // Finds the instruction text inside the formatted title so that only this substring gets
        // the click span.
        val start: Int = textInfo.indexOf(instructionInfoStr, 0)
        bodyText.setSpan(
            DialogClickAction(this, 1),
            start, start + instructionInfoStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The transparent highlight keeps the tapped span from being tinted while it is pressed.
        getViewBinding().bodyText?.setHighlightColor(
            ContextCompat.getColor(
                getContext(),
                R.color.transparent
            )
        )
        getViewBinding().bodyText?.setText(bodyText)
        // Without LinkMovementMethod the TextView does not pass taps on to the span.
        getViewBinding().bodyText?.setMovementMethod(LinkMovementMethod.getInstance())
        getViewBinding().cancelText.setOnClickListener(
            ViewClickDispatcher(this, 0))
        getViewBinding().toBindText.setOnClickListener(
            ClickDispatcher5(this, 0))
        val window = getWindow()
        if (window != null) {
            // Bottom padding is 20dp converted to pixels, then rounded. For example, density 2.75
            // gives 55.0 + 0.5 = 55.5, which truncates to 55.
            window.getDecorView()
                ?.setPadding(
                    0, 0, 0, (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f,
                        AppUtils.application!!.resources.displayMetrics
                    ) + 0.5f).toInt()
                )
        }
    }


}
