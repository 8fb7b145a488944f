/*
 * Long-press handling for one voice translation row, reporting the row's content layout, item and
 * position to the view holder's listener.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.VoiceTransBean

/**
 * 语音翻译数据列表项长按事件监听器
 *
 * 条目不在适配器的排除集合中时，通过回调接口将长按事件传递给外部处理
 */
internal class VoiceItemLongClickListener(
    private val adapter: VoiceTransAdapter,
    private val data: VoiceTransBean,
    private val viewHolder: VoiceTransAdapter.VoiceTransViewHolder
) : View.OnLongClickListener {
    /**
     * 处理长按事件
     *
     * 传递视图、数据和位置信息给外部处理，长按事件始终被消费（返回true）
     */
    override fun onLongClick(v: View?): Boolean {
        if (adapter.guideBeans.contains(data).not()) {
            // Position is read when the press happens, not at bind time; with no listener set the
            // press is still consumed.
            viewHolder.listener?.onItemLongClick(viewHolder.contentLayout, data, viewHolder.adapterPosition)
        }
        return true
    }

}
