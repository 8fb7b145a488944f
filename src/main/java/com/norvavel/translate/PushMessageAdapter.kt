/*
 * Binds a push message's title, send time and body into a row, and shows the red dot only for
 * unread messages missing from shownMessages.
 */
package com.norvavel.translate

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.tools.pay.entity.PushMessage

class PushMessageAdapter : ItemDelegate(R.layout.item_push_message_layout) {
    /**
     * Nothing in this class adds to it; any entry hides its message's dot.
     */
    val shownMessages = hashSetOf<PushMessage>()
    override fun bindItem(holder: AdapterHolder, bean: Any?, position: Int) {
        // Throws ClassCastException for a non-PushMessage bean.
        val message = bean as PushMessage
        holder.getView<AppCompatTextView>(R.id.tv_title).text = message.title
        holder.getView<CardView>(R.id.cv_red_point).visibility =
            if (shownMessages.contains(message) || message.isRead()) View.GONE else View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.tv_send_time).text = message.noticeTime
        holder.getView<AppCompatTextView>(R.id.tv_content).text = message.msg
    }
}
