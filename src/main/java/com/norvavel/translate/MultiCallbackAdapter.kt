/*
 * One object serves three listener roles, and each role casts target to a different type. A target
 * that does not fit the role actually used fails with ClassCastException only when that callback
 * fires, not at construction.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.raltevo.simple.module.notice.NoticeCenterActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 多回调适配器
 *
 * ActivityResultCallback<T>: type 为 0 时把结果交给回调函数，否则通知 PermissionFragment
 * OnLoadMoreListener: onLoadMore() 分发到 viewModel.loadMessages(++page)
 * OnApplyWindowInsetsListener: onApplyWindowInsets() 把视图高度设为顶部系统窗口内边距
 */
public class MultiCallbackAdapter(private val target: Any, private val type: Int) : 
    ActivityResultCallback<Any>, OnLoadMoreListener, OnApplyWindowInsetsListener {
    
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as NoticeCenterActivity

        val viewModel = activity.viewModel
        // The pre-increment stores the new page before loading it, so page 1 becomes 2 and
        // loadMessages(2) runs.
        viewModel.loadMessages(++viewModel.page)
    }

    override fun onActivityResult(result: Any) {
        when (type) {
            // This is an unchecked cast, so a target that is not a one-argument function fails
            // only when invoked.
            0 -> (target as (Any) -> Unit).invoke(result)
            else -> {
                val fragment = target as PermissionFragment
                fragment.handleActivityResult()
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val view = target as View
        // A null result from getLayoutParamsOf is reported as a NullPointerException carrying the
        // cast message.
        val lp = ViewUtils.getLayoutParamsOf(view, "\$view", insets, "insets") 
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        
        // This throws ClassCastException if the parent gives the view layout params without
        // margins.
        val marginLp = lp as ViewGroup.MarginLayoutParams
        // For example, a 24 px top system window inset makes the view 24 px tall.
        marginLp.height = insets.getSystemWindowInsetTop()
        // Reassigning layoutParams makes the view request a layout with the new height.
        view.layoutParams = marginLp
        // The insets are returned unchanged.
        return insets
    }
}
