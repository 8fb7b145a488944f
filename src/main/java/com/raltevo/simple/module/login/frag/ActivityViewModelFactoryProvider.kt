/*
 * Supplies the host activity's default ViewModel factory when invoked, so a fragment can create
 * ViewModels at activity scope.
 */
package com.raltevo.simple.module.login.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment): Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
