/*
 * Toggles a media item's selection on click, keeping the shared SelectedMediaHolder list, the
 * adapter callback and the row refresh in step. A selected view is deselected at once. An
 * unselected item is added only if the count limit and every interceptor allow it.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.media.picker.R
import com.media.picker.bean.ImageMedia

class MediaSelectClickListener(
    val item: ImageMedia,
    val adapter: ImageMediaAdapter,
    val pos: Int,
    val holder: ImageMediaAdapter.ImageMediaViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.isSelected) {
            SelectedMediaHolder.deselectMedia(item)
            // The callback gets false here, because the view was selected.
            adapter.onItemSelect?.invoke(item, !v.isSelected, pos)
            val args = Bundle().apply {
                putBoolean("notify_select_status", true)
            }
            adapter.notifyDataDiffChanged(pos, args)
        } else {
            val cnt = SelectedMediaHolder.selectedMedia.size
            // With maxCount 9 and 9 items already chosen, a tenth click only shows the limit
            // toast.
            if (cnt >= adapter.config.maxCount) {
                val hint = holder.viewBinding.root.context.getString(R.string.string_limit_hint, adapter.config.maxCount.toString())
                Toast.makeText(holder.viewBinding.root.context, hint, Toast.LENGTH_SHORT).show()
                return
            }
            // Every interceptor is asked before deciding whether the selection is blocked
            if (adapter.interceptors.map { it != null && it.intercept() }.any { it }) {
                return
            }
            // The item is added before the callbacks run, so listeners see the updated list.
            SelectedMediaHolder.selectedMedia.add(item)
            SelectedMediaHolder.mediaListener?.onMediaSelected(item, true)
            adapter.onItemSelect?.invoke(item, !v.isSelected, pos)
            val args = Bundle().apply {
                putBoolean("notify_select_status", true)
            }
            adapter.notifyDataDiffChanged(pos, args)
        }
    }
}
