/*
 * Forwards a click on one image item to the adapter's onItemClick callback with that item's media
 * and position, or does nothing when no callback is set.
 */
package com.norvavel.translate

import android.view.View
import com.media.picker.bean.ImageMedia

class ImageItemClickListener(private val owner: ImageMediaAdapter, private val imageMedia: ImageMedia, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The callback is read at click time, so one set on the adapter after binding still fires.
        val onItemClick = owner.onItemClick
        if (onItemClick != null) {
            onItemClick(imageMedia, position)
        }
    }
}
