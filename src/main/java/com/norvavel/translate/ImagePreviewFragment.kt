/*
 * Pages through the images in the shared companion previewList with a ViewPager2. It opens at the
 * "position" argument and reports each selected page to pageChangeListener. Callers must fill
 * previewList before the fragment is created. onCreate copies the list into images, while the
 * adapter and the page callback read previewList itself, so later changes to the shared list
 * affect paging but not images.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.media.picker.bean.ImageMedia

/**
 * 展示用的
 */
class ImagePreviewFragment : Fragment() {

    companion object {
        /**
         * Shared by every instance for the life of the process; its contents at onCreate and at
         * each page selection decide what is shown.
         */
        val previewList = ArrayList<ImageMedia>()
    }

    private lateinit var viewBinding: ViewPagerLayoutBinding
    var adapter: ImagePreviewAdapter? = null
    var pageChangeListener: ((media: ImageMedia, position: Int) -> Unit)? =
        null
    /**
     * Starts from the "position" argument, or 0 when it is absent, and then tracks the selected
     * page, so a recreated view reopens on the last page viewed.
     */
    var position: Int = 0
    val images: ArrayList<ImageMedia> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        images.apply {
            clear()
            addAll(previewList)
        }
        arguments?.apply {
            position = getInt("position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        viewBinding = ViewPagerLayoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created only once per fragment instance and is reused when the view is
        // recreated.
        if (adapter == null) {
            adapter = ImagePreviewAdapter(list = previewList)
        }
        val viewPager = viewBinding.pager
        // Keeps up to three pages on each side of the current one built and attached.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@ImagePreviewFragment.position = position
                // Indexes previewList rather than images, so the selected position must lie within
                // the shared list's current size.
                pageChangeListener?.invoke(previewList[position], position)
            }
        })
        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(position, false)
    }
}
