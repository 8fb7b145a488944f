package com.norvavel.translate

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * The base of the ad pages: BaseBindingActivity whose
 * subclasses set their views up in initView().
 */
abstract class BaseActivity<VDB : ViewDataBinding>(layoutId: Int) : BaseBindingActivity<VDB>(layoutId) {
    abstract fun initView()

    final override fun initViews(savedInstanceState: Bundle?) = initView()
}
