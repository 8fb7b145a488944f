/*
 * Click handler that finishes the activity hosting the given fragment; requireActivity throws if
 * the fragment is not attached.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class FinishActivityClickAction(private val fragment: WebpageTransHomeFragment) : Function1<View, Unit> {
  override fun invoke(v: View) {
    fragment.requireActivity().finish()
  }
}
