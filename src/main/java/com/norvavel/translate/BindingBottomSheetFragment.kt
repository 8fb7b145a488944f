/*
 * Base bottom sheet that inflates the layout a subclass names, binds it with data binding and
 * hands the view to the subclass. The flow is onCreateView inflating getLayoutId(), then
 * onViewCreated binding and calling initViews, then onDestroyView dropping the binding. The
 * lifecycle overrides are final, so subclasses can only hook in through these two abstract
 * methods.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheetFragment<VDB : ViewDataBinding> : BottomSheetDialogFragment() {

    @JvmField
    var binding: VDB? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to exist before initViews runs, so subclasses can already read binding
        // there.
        binding = DataBindingUtil.bind(view)
        initViews(view)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
