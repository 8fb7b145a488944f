/*
 * Returns the host activity's ViewModelStore when invoked, so fragments can share ViewModels kept
 * at activity scope.
 */
package com.raltevo.simple.module.login.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment): Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
