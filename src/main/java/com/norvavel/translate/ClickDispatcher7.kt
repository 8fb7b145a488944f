package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * Click listener shared by several screens; kind selects the screen and action. Kind 3: the camera
 * edit page shares its translation as text (the copy button beside it copies the same). Kind 8: the
 * webpage screen translates although source and target language are the same (the page gets the
 * current parameters, then the login/VIP check runs).
 */
class ClickDispatcher7(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as EditResultActivity
                CoroutineScopes.shareText(activity, activity.viewModel.targetText.value!!)
            }
            8 -> {
                val activity = target as WebpageTransActivity
                val viewModel = activity.viewModel
                viewModel.webpageCreator.param = JsonUtils.toJson(viewModel.webpageParams)
                activity.checkTranslateAvailable()
            }
        }
    }
}
