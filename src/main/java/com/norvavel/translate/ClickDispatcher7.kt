package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * Click listener shared by several screens; kind selects the screen and action. Kind 8: the
 * webpage screen translates although source and target language are the same (the page gets the
 * current parameters, then the login/VIP check runs).
 */
class ClickDispatcher7(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> {
                val activity = target as WebpageTransActivity
                val viewModel = activity.viewModel
                viewModel.webpageCreator.param = JsonUtils.toJson(viewModel.webpageParams)
                activity.checkTranslateAvailable()
            }
        }
    }
}
