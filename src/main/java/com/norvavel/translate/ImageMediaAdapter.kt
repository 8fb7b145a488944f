/*
 * Shows image media in a RecyclerView, loading each picture with Glide and drawing a select icon
 * whose state mirrors the shared SelectedMediaHolder. Tapping a row reports it through
 * onItemClick. Tapping the icon first checks the item against an AvailableSelectFilter, then adds
 * or removes it in SelectedMediaHolder, reports it through onItemSelect and redraws only that
 * icon. Bound holders are tracked in a set so the notifyDataDiffChanged methods can rebind select
 * state without RecyclerView's notify calls.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.ImageMedia

class ImageMediaAdapter(
    mConfig: PickerConfig,
    mInterceptors: ArrayList<MediaInterceptor>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((ImageMedia, Int) -> Unit)? = null
    var onItemSelect: ((ImageMedia, Boolean, Int) -> Unit)? = null

    val config: PickerConfig = mConfig
    val interceptors: List<MediaInterceptor> = mInterceptors

    /**
     * Holders that are bound and not yet recycled: each is added on bind, removed in
     * onViewRecycled, and scanned by both notifyDataDiffChanged methods.
     */
    val holders = HashSet<ImageMediaViewHolder>()
    /**
     * Backs getItemCount and every bind, so its indexes must match adapter positions.
     */
    val items = ArrayList<ImageMedia>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageMediaViewHolder(
            ItemImageBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_image_media_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding: ImageMediaViewHolder = holder as ImageMediaViewHolder
        holders.add(binding)

        val item = items[position]
        binding.bindMedia(item)

        Glide.with(binding.itemView.context)
            .load(item.uri)
            .centerCrop()
            .into(binding.viewBinding.image)

        // position is captured at this bind, so a click reports the index the row had when it was
        // last bound.
        binding.itemView.setOnClickListener {
            onItemClick?.invoke(item, position)
        }

        binding.viewBinding.icSelect.setOnClickListener {
            var availableSelectFilter: MediaInterceptor.AvailableSelectFilter? = null
            // When several filters are present, the last one in the list is the one used.
            for (interceptor in interceptors) {
                if (interceptor is MediaInterceptor.AvailableSelectFilter) {
                    availableSelectFilter = interceptor
                }
            }

            // A rejected item leaves the selection unchanged, and the tip toast appears only when
            // the filter supplies a tip.
            if (availableSelectFilter != null && !availableSelectFilter.accept(item)) {
                val tip = availableSelectFilter.getTip()
                if (tip != null) {
                    Toast.makeText(it.context, tip, Toast.LENGTH_SHORT).show()
                }
                return@setOnClickListener
            }

            // bindMedia set this flag from SelectedMediaHolder, so it decides whether this tap
            // removes the item or adds it.
            if (binding.viewBinding.icSelect.isSelected) {
                SelectedMediaHolder.removeItem(item)
                onItemSelect?.invoke(item, false, position)
            } else {
                SelectedMediaHolder.addItem(item)
                onItemSelect?.invoke(item, true, position)
            }

            // Rebinds only the select icon of the holder at this position; the image is not
            // reloaded.
            notifyDataDiffChanged(position, Bundle().apply {
                putBoolean("notify_select_status", true)
            })
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        holders.remove(holder as ImageMediaViewHolder)
    }

    override fun getItemCount(): Int = items.size

    fun notifyDataDiffChanged(position: Int, payload: Bundle?) {
        for (holder in holders) {
            if (holder.bindingAdapterPosition == position) {
                onBindViewHolder(holder, holder.bindingAdapterPosition, payload)
            }
        }
    }

    fun onBindViewHolder(
        holder: ImageMediaViewHolder,
        position: Int,
        payloads: Bundle?
    ) {
        // Only a bundle carrying notify_select_status set to true has any effect; a null bundle or
        // one without that key leaves the holder untouched.
        if (payloads != null && payloads.getBoolean("notify_select_status", false)) {
            val item = items[position]
            holder.bindMedia(item)
        }
    }

    fun notifyDataDiffChanged(bundle: Bundle?) {
        for (holder in holders) {
            // Holders that have no adapter position (-1) are skipped, because items[-1] would
            // throw.
            if (holder.bindingAdapterPosition == -1) continue
            onBindViewHolder(holder, holder.bindingAdapterPosition, bundle)
        }
    }

    inner class ImageMediaViewHolder(
        val viewBinding: ItemImageBinding
    ) : RecyclerView.ViewHolder(viewBinding.rootLayout) {

        fun bindMedia(imageMedia: ImageMedia) {
            // When config.hideSelect is set, the icon is hidden, but its selected flag is still
            // kept in step with SelectedMediaHolder.
            viewBinding.icSelect.visibility = if (config.hideSelect) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val mediaList = SelectedMediaHolder.getSelectedMedia()
            val selected = mediaList.contains(imageMedia)
            viewBinding.icSelect.isSelected = selected
        }
    }
}
