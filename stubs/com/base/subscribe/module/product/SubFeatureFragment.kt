// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: its account header page
// (avatar, name, VIP state, member notice, VIP management). The app holds the page's handlers
// (UserInfoBinder: the user; ActionClickListener kind 0: manage VIP; SwitchClickListener kind 0:
// sign in or bind; ViewClickDispatcher2 kind 1: member notice; ClickHandler2 kind 1: close).
// The page is built in code.
package com.base.subscribe.module.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.ClickHandler2
import com.norvavel.translate.SwitchClickListener
import com.norvavel.translate.UserInfoBinder
import com.norvavel.translate.ViewClickDispatcher2
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

class SubFeatureFragment : Fragment() {
    class Views(
        val root: LinearLayout,
        val closeView: ImageView,
        val avatarView: ImageView,
        val nameText: TextView,
        val vipText: TextView,
        val vipIcon: ImageView,
        val vipManagerView: TextView,
        val noticeView: TextView
    )

    private var binding: Views? = null

    fun requireBinding(): Views = binding ?: throw IllegalStateException("view not created")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val views = Views(
            LinearLayout(context).apply { orientation = LinearLayout.VERTICAL },
            ImageView(context), ImageView(context), TextView(context), TextView(context),
            ImageView(context), TextView(context), TextView(context)
        )
        listOf(views.closeView, views.avatarView, views.nameText, views.vipIcon, views.vipText,
            views.vipManagerView, views.noticeView).forEach { views.root.addView(it) }
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        views.closeView.setOnClickListener(ClickHandler2(this, 1))
        views.nameText.setOnClickListener(SwitchClickListener(this, 0))
        views.avatarView.setOnClickListener(SwitchClickListener(this, 0))
        views.noticeView.setOnClickListener(ViewClickDispatcher2(this, 1))
        val binder = UserInfoBinder(this)
        viewLifecycleOwner.lifecycleScope.launch { PaySdk.userFlow.collect { binder(it) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
