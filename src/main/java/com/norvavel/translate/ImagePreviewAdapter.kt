/*
 * A RecyclerView adapter that shows each image full size in a PhotoView. Each holder inflates the
 * preview item layout and binds its photo view by hand. On bind, Glide loads the URI at that
 * position, scaled to fit.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.media.picker.bean.ImageMedia

class ImagePreviewAdapter(
    list: ArrayList<ImageMedia>
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {
    /**
     * This holds the passed list itself, not a copy, so outside changes show up after a notify
     * call.
     */
    val mediaList: List<ImageMedia> = list

    inner class ImageViewHolder(
        val binding: PreviewItemBinding,
    ) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): ImageViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(
            com.media.picker.R.layout.layout_preview_item,
            parent,
            false
        )
        val photoView =
            ViewBindings.findChildViewById<PhotoView>(view, com.media.picker.R.id.photoView)
        /**
         * A layout without the photoView ID fails at once, naming the missing resource, instead of
         * binding a null view.
         */
        if (photoView == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(com.media.picker.R.id.photoView)))
        } else {
            // The cast requires the item layout's root to be a ConstraintLayout.
            return ImageViewHolder(
                PreviewItemBinding(view as ConstraintLayout, photoView)
            )
        }
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        i: Int
    ) {
        val media = mediaList[i]
        Glide.with(holder.itemView.context).load(media.uri).fitCenter()
            .into(holder.binding.photoView)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }
}
