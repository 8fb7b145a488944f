/*
 * Click callback that finishes the given activity, whatever view was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.other.DocTransFromOtherAppIntroduceActivity

class FinishActivityClickLambda(private val activity: DocTransFromOtherAppIntroduceActivity) : Function1<View, Unit> {
    override fun invoke(view: View) = activity.finish()
}
