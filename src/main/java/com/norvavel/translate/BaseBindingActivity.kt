/*
 * Base activity that sets up the window, inflates layoutId through data binding into binding, and
 * then hands off to the subclass's initViews. binding is released again in onDestroy.
 */
package com.norvavel.translate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<VDB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * Null before onCreate runs and after onDestroy, so subclasses may only read it between the
     * two.
     */
    var binding: VDB? = null

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun getSimpleClassName(): String {
        return this.javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.configure(window, true)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
