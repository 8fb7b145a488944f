/*
 * A clickable span in a fixed color that opens the product's official site in the in-app web page
 * screen. The page title and URL are passed in a bundle.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import android.view.View

import com.raltevo.simple.module.setting.WebClientActivity

class OpenWebPageClickListener : ColoredClickableSpan("#1F82FF") {
    override fun onClick(view: View) {
        // Nothing opens if the view has no context.
        view.context?.let { ctx ->
            Bundle().run {
                putString("title", ctx.getString(R.string.product_name))
                putString("url", ctx.getString(R.string.product_official))
                WebClientActivity.DEFAULT_CODE
                WebClientActivity.Launcher.start(ctx, this)
            }
        }
    }
}
