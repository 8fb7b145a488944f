package com.norvavel.translate

import android.content.Context
import android.text.style.ImageSpan
import com.raltevo.simple.R

/**
 * The pay-help icon at the end of the product page's notice (the page's other copies draw the same
 * ic_pay_help with IconImageSpan).
 */
class ContextLinkSpan(context: Context) : ImageSpan(context, R.drawable.ic_pay_help, ALIGN_BASELINE)
