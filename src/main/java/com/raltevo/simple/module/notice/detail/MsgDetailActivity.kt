/*
 * Shows one push message taken from the intent extra "msg_detail_push_message" and, if that
 * message is unread, asks an AppViewModel to mark it read. If the extra is missing, the text views
 * stay empty and no request is made.
 */
package com.raltevo.simple.module.notice.detail

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norvavel.translate.AbstractLayoutBinding
import com.norvavel.translate.AppViewModel
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.rxLaunch
import com.norvavel.translate.FinishOnClickLambda
import com.norvavel.translate.InsetsAndPermissionHandler
import com.norvavel.translate.MarkPushReadLambda
import com.norvavel.translate.MsgDetailErrorHandler
import com.norvavel.translate.MsgDetailVmCallback
import com.norvavel.translate.setThrottledClickListener
import com.tools.pay.entity.PushMessage
import com.raltevo.simple.R

class MsgDetailActivity : BaseBindingActivity<AbstractLayoutBinding>(R.layout.activity_msg_detail) {

    private var viewModel: AppViewModel? = null
    var hasLoaded = false

    override fun initViews(savedInstanceState: Bundle?) {
        // ViewModelProvider keyed on this activity returns the same AppViewModel instance across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(AppViewModel::class.java)
        // 设置WindowInsets
        binding?.root?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsAndPermissionHandler(2, this@MsgDetailActivity, view))
        }
        binding?.imageView?.setThrottledClickListener(FinishOnClickLambda(this@MsgDetailActivity))
        val msg = intent.extras?.getParcelable<PushMessage>("msg_detail_push_message")
        if (msg != null) {
            // The fields are filled crosswise: titleView shows the message body and actionView
            // shows the message title.
            binding?.subtitleView?.text = msg.noticeTime
            binding?.titleView?.text = msg.msg
            binding?.actionView?.text = msg.title
            viewModel?.run {
                // Already-read messages trigger no request, so reopening a read message does no
                // work.
                if (!msg.isRead()) {
                    // Runs in viewModelScope, which is cancelled when the view model is cleared,
                    // so the request is not tied to the lifetime of this activity instance.
                    viewModelScope.rxLaunch<Boolean?> {
                        block = MarkPushReadLambda(msg)
                        onSuccess = MsgDetailVmCallback
                        onError = MsgDetailErrorHandler
                    }
                }
            }
        }
    }

}
