package com.norvavel.translate

import android.content.Context

/** Opens a protocol page (url, title) in the app's web page, as the subscription pages' links call it. */
fun openWebPage(context: Context, url: String, title: String) = ToastUtil.startWebActivity(context, url, title)
