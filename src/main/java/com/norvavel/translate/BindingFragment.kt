/*
 * Base fragment that inflates the subclass's layout, binds it with data binding and then hands the
 * root view to initViews, so subclasses supply only a layout id and view setup. The binding lives
 * from onViewCreated until onDestroyView clears it; the lifecycle hooks are final, so subclasses
 * cannot change this order.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<VDB: ViewDataBinding> : Fragment() {
    open val tagName: String
        get() = javaClass.simpleName
    var attachedContext: Context? = null
    var binding: VDB? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun initViews(rootView: View)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding before initViews lets initViews read binding.
        binding = DataBindingUtil.bind(view)
        initViews(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
