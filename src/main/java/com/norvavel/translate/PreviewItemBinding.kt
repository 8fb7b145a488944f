package com.norvavel.translate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.github.chrisbanes.photoview.PhotoView

/** View binding of the picker's preview page item (layout_preview_item): the zoomable image. */
class PreviewItemBinding(private val rootView: ConstraintLayout, @JvmField val photoView: PhotoView) : ViewBinding {
    override fun getRoot(): View = rootView
}
