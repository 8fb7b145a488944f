/*
 * Click listener bound to one gallery item that passes its ImageMedia and position to the
 * adapter's onItemClick, and does nothing while that callback is null.
 */
package com.norvavel.translate

import android.view.View
import com.media.picker.bean.ImageMedia

class ImagePickClickListener(
  private val owner: GalleryAdapter,
  private val imageMedia: ImageMedia,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    owner.onItemClick?.invoke(imageMedia, position)
  }
}
