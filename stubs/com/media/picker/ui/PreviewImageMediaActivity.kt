// Stand-in for the com.media.picker image picker (not served): its preview page. It shows the
// images in previewMedias through the app's ImagePreviewFragment, starting at the intent's
// "position", with the page indicator, the select toggle (ViewClickListener3 kind 1: up to
// "limit_count" picks in SelectedMediaHolder) and the back button (ViewClickDispatcher kind 2).
package com.media.picker.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.media.picker.bean.ImageMedia
import com.norvavel.translate.ImagePreviewFragment
import com.norvavel.translate.PreviewPageUpdater
import com.norvavel.translate.SelectedMediaHolder
import com.norvavel.translate.ViewClickDispatcher
import com.norvavel.translate.ViewClickListener3

class PreviewImageMediaActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val previewMedias = ArrayList<ImageMedia>()
    }

    /** The page's views, under the names the app's picker code uses. */
    class Views(val root: LinearLayout, val backView: ImageView, val pageIndicator: TextView, val selectView: ImageView)

    lateinit var binding: Views
    val limitCount = lazy { intent.getIntExtra("limit_count", 9) }
    var previewFragment: ImagePreviewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val top = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        val back = ImageView(this)
        val indicator = TextView(this)
        val select = ImageView(this)
        top.addView(back)
        top.addView(indicator, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        top.addView(select)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(top)
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        binding = Views(root, back, indicator, select)
        setContentView(root)

        val position = intent.getIntExtra("position", 0)
        select.isSelected = previewMedias.getOrNull(position)?.let { SelectedMediaHolder.selectedMedia.contains(it) } == true
        back.setOnClickListener(ViewClickDispatcher(this, 2))
        select.setOnClickListener(ViewClickListener3(this, 1))
        ImagePreviewFragment.previewList.clear()
        ImagePreviewFragment.previewList.addAll(previewMedias)
        val fragment = ImagePreviewFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
        fragment.pageChangeListener = PreviewPageUpdater(this, fragment)
        previewFragment = fragment
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        indicator.text = "${position}/${previewMedias.size}"
    }
}
