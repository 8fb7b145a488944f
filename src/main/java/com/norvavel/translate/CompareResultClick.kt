/*
 * Click handler that ignores the clicked view and starts translation through the compare
 * activity's view model.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultClick(private val activity: CompareResultActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.viewModel.startTranslation()
    }
}
