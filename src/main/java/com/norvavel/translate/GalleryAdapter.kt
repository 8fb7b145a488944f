/*
 * Lists the items in SelectedMediaHolder.selectedMedia as thumbnails, each with a delete button.
 * The adapter reads that shared list directly for both its count and each bind, so changes to the
 * list need an adapter notification to stay in step. Each holder wraps a binding built by hand
 * from the picker library's item layout. Images load through Glide by Uri on Android 10 and up and
 * by file path below that. Delete clicks go to ImagePickClickListener with the adapter, the item
 * and its position.
 */
package com.norvavel.translate

import android.content.ContentResolver
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaInfo

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryItemHolder>() {

    var onItemClick: ((ImageMedia, Int) -> Unit)? = null

    override fun getItemCount(): Int = SelectedMediaHolder.selectedMedia.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): GalleryItemHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(com.media.picker.R.layout.layout_select_gallery_item, viewGroup, false)
        // id always holds the child being looked up, so the exception below names the first
        // required view that is missing.
        var id = com.media.picker.R.id.delete
        val delete = ViewBindings.findChildViewById<ImageView>(view, id)
        if (delete != null) {
            id = com.media.picker.R.id.image
            val image = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
            if (image != null) {
                // The cast expects the layout root to be a ConstraintLayout; any other root throws
                // ClassCastException.
                return GalleryItemHolder(GalleryItemBinding(view as ConstraintLayout, delete, image))
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: GalleryItemHolder, i: Int) {
        val mediaInfo = SelectedMediaHolder.selectedMedia[i]

        val binding = holder.binding
        binding.delete.isVisible = true
        val imageLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageUri = mediaInfo.uri
            val bitmapRequest = Glide.with(holder.itemView.context).asBitmap()
            var requestBuilder = bitmapRequest.load(imageUri)

            // Android 10 and up loads by Uri; resource Uris get extra request options
            if (imageUri != null && ContentResolver.SCHEME_ANDROID_RESOURCE == imageUri.scheme) {
                requestBuilder = bitmapRequest.storageRequest(requestBuilder)
            }
            requestBuilder
        } else {
            // Below Android 10 the item is cast to MediaInfo to read its file path; an item of
            // another type throws ClassCastException.
            val imagePath = (mediaInfo as MediaInfo).path
            Glide.with(holder.itemView.context).asBitmap().load(imagePath)
        }
        // Requests a bitmap sized to the image view's current width and height, then center-crops
        // it into that view.
        imageLoader
            .override(binding.image.width, binding.image.height)
            .optionalTransformBitmap(
                ImageScaleStrategy.CENTER_OUTSIDE,
                CenterCropTransform()
            )
            .into(binding.image)

        // The position is captured at bind time, so if items shift without a rebind, the listener
        // keeps the old index.
        binding.delete.setOnClickListener(ImagePickClickListener(this, mediaInfo, i))
    }

    inner class GalleryItemHolder(val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
