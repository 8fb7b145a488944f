/*
 * When invoked, launches the save-translation work as a coroutine in the view model scope of the
 * camera result activity.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity

class CameraResultLaunchAction(private val activity: CameraResultActivity) : () -> Unit {
  override fun invoke() {
    val viewModel = activity.viewModel2
    launchCoroutine(viewModel.viewModelScope, null, 0, SaveTranslationLambda(viewModel, activity), 3)
  }
}
