package com.norvavel.translate

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.module.notice.NoticeCenterActivity
import com.raltevo.simple.module.notice.detail.MsgDetailActivity
import com.tools.pay.entity.PushMessage

/**
 * A tap on a notice of the notice centre: the notice opens in MsgDetailActivity (which marks it
 * read on the server) and its row is shown read at once.
 */
fun ItemClickHandler(activity: NoticeCenterActivity, recyclerView: RecyclerView): ViewCallback =
    object : ViewCallback {
        override fun onReady(adapterHolder: AdapterHolder) {}

        override fun onBindView(view: View, adapterHolder: AdapterHolder, item: Any) {
            val msg = item as PushMessage
            activity.startActivity(Intent(activity, MsgDetailActivity::class.java).putExtra("msg_detail_push_message", msg as android.os.Parcelable))
            if (!msg.isRead()) {
                msg.read = 1
                recyclerView.adapter?.notifyItemChanged(adapterHolder.bindingAdapterPosition)
            }
        }
    }
