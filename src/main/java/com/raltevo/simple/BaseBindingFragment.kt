package com.raltevo.simple

import android.view.View
import androidx.databinding.ViewDataBinding
import com.norvavel.translate.BindingFragment

/**
 * BindingFragment under the name the pages of the other version extend: they set up their views in
 * onViewCreated(view) (or initViews), once the binding is set.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding> : BindingFragment<VDB>() {
    open fun onViewCreated(view: View) {}

    override fun initViews(rootView: View) = onViewCreated(rootView)
}
