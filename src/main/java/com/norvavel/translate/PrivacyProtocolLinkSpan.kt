/*
 * Link span that opens WebClientActivity with a title and URL read from string resources; a click
 * on a view without a context does nothing.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.setting.WebClientActivity

class PrivacyProtocolLinkSpan : LinkClickableSpan("#1F82FF") {

  override fun onClick(view: View) {
    val ctx: Context = view.context ?: return
    val bundle = Bundle().apply {
      putString("title", ctx.getString(R.string.oi_privacy_protocol))
      putString("url", ctx.getString(R.string.ot_70_address))
    }
    WebClientActivity.Launcher.start(ctx, bundle)
  }
}
