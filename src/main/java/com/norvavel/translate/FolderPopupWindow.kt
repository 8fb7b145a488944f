/*
 * Full-width popup that lists media folders, each showing a cover, a name and a media count.
 * Tapping a row dismisses the popup, then passes that folder to onFolderSelected. Tapping the
 * surrounding container only dismisses. The adapter reads the folders property at count and bind
 * time rather than keeping its own copy.
 */
package com.norvavel.translate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.MediaPickerActivity

/**
 * 文件夹切换弹窗
 */
internal class FolderPopupWindow(context: MediaPickerActivity) : PopupWindow(context) {

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * 文件夹
     */
    var folders: List<MediaFolder>? = null

    /**
     * 点击文件夹监听
     */
    var onFolderSelected: ((MediaFolder) -> Unit)? = null

    /**
     * The binding is inflated without a parent, so the popup's size comes from the width and
     * height set in init.
     */
    private val binding = LayoutMediaFolderPopupWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent drawable keeps the popup's own frame invisible, so only the inflated
        // layout shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable lets the popup take input and be closed with the back key.
        isFocusable = true

        binding.recyclerView.apply {
            adapter = FolderAdapter()
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // 清除已有的分割线后再添加
            if (itemDecorationCount > 0) {
                for (i in 0 until itemDecorationCount) {
                    removeItemDecorationAt(i)
                }
            }
            // The divider colour comes from the line_grey_E6 resource.
            val builder = DividerItemDecoration.Builder(this.context)
            builder.divider = ColorDrawable(builder.context.getColor(R.color.line_grey_E6))
            addItemDecoration(DividerItemDecoration(builder))
        }

        // The container is the area around the list; a tap there closes the popup without
        // selecting a folder.
        binding.container.setOnClickListener {
            dismiss()
        }
    }

    private inner class FolderAdapter : RecyclerView.Adapter<FolderViewHolder>() {

        override fun getItemCount(): Int {
            // Null folders give zero rows.
            return folders?.size ?: 0
        }

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            folders?.let { folders ->
                val folder = folders[position]
                val coverUri = folder.coverUri
                Glide.with(holder.itemView.context)
                    .load(coverUri)
                    .centerCrop()
                    .into(holder.binding.thumbnail)

                holder.binding.name.text = folder.displayName(holder.itemView.context)
                // The folder count is formatted into the mp_string_media_count string resource.
                holder.binding.count.text = holder.itemView.context.resources.getString(
                    R.string.mp_string_media_count, folder.count
                )

                // The popup is dismissed before the callback runs. The folder is looked up in the
                // list that was captured when the row was bound.
                holder.itemView.setOnClickListener {
                    dismiss()
                    onFolderSelected?.invoke(folders[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
            val binding = LayoutMediaFolderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FolderViewHolder(binding)
        }
    }

    private class FolderViewHolder(val binding: LayoutMediaFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

}
