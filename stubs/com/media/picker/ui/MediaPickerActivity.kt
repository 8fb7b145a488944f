// Stand-in for the com.media.picker image picker (not served): a small working picker. It lists
// the device's images through MediaStore (newest first) in a grid, lets the user pick up to
// PickerConfig.maxCount of them, and on "done" hands the picked ImageMedia list to
// MediaPickerLauncher.callBack, as the app's picker callers read it. The title opens the app's
// folder drop-down (FolderPopupWindow) over the images' buckets.
package com.media.picker.ui

import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.norvavel.translate.ClickDispatcher
import com.norvavel.translate.FolderPopupWindow
import com.norvavel.translate.MediaPickerViewModel
import com.norvavel.translate.PickerDismissListener
import com.norvavel.translate.MediaPickerLauncher
import com.norvavel.translate.SelectedMediaHolder
import java.io.File

class MediaPickerActivity : AppCompatActivity() {

    /** The picker's views, under the names the app's picker code uses. */
    class Views(
        val root: LinearLayout,
        val folderName: TextView,
        val arrowIcon: ImageView,
        val list: RecyclerView,
        val bottomView: View,
        val selectDone: TextView,
    ) {
        val arrowView: ImageView get() = arrowIcon
        val anchorView: View get() = folderName
    }

    lateinit var viewBinding: Views
    val binding: Views get() = viewBinding
    var config = PickerConfig()
    val medias = ArrayList<ImageMedia>()
    var adapter: RecyclerView.Adapter<*>? = null
    private val allMedias = ArrayList<ImageMedia>()

    /** The picker's folders ("all pictures" first, then one per bucket), as the folder drop-down reads them. */
    val imagePickerViewModel: MediaPickerViewModel by viewModels()
    val imagePicker: MediaPickerActivity get() = this

    /** The folder drop-down the title opens (ClickDispatcher kind 1); a picked folder fills the grid. */
    internal val folderPopup by lazy {
        FolderPopupWindow(this).apply {
            onFolderSelected = { showFolder(it) }
            setOnDismissListener(PickerDismissListener(this@MediaPickerActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.getParcelable<PickerConfig>("config")?.let { config = it }
        SelectedMediaHolder.selectedMedia.clear()
        MediaPickerLauncher.selectedMedia.filterIsInstance<ImageMedia>().let { SelectedMediaHolder.selectedMedia.addAll(it) }

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val top = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        val folderName = TextView(this).apply { text = "All" }
        val arrow = ImageView(this)
        top.addView(folderName)
        top.addView(arrow)
        val list = RecyclerView(this)
        val done = TextView(this).apply { setOnClickListener { finishWithResult() } }
        val bottom = FrameLayout(this).apply { addView(done); visibility = View.GONE }
        root.addView(top)
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(bottom)
        viewBinding = Views(root, folderName, arrow, list, bottom, done)
        setContentView(root)

        allMedias.addAll(queryImages())
        medias.addAll(allMedias)
        val all = MediaFolder(getString(R.string.mp_string_all_picture), allMedias.firstOrNull()?.uri, allMedias.size)
        imagePickerViewModel.folders.add(all)
        allMedias.groupBy { it.folderName ?: "" }.forEach { (name, items) ->
            imagePickerViewModel.folders.add(MediaFolder(name, items.first().uri, items.size))
        }
        folderName.text = all.name
        top.setOnClickListener(ClickDispatcher(this, 1))
        list.layoutManager = GridLayoutManager(this, config.spanCount)
        adapter = GridAdapter().also { list.adapter = it }
        updateBottom()
    }

    private fun queryImages(): List<ImageMedia> {
        val result = ArrayList<ImageMedia>()
        val columns = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
        )
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { c ->
            while (c.moveToNext()) {
                val path = c.getString(1) ?: continue
                if (!File(path).exists()) continue
                result += ImageMedia().apply {
                    id = c.getLong(0)
                    this.path = path
                    width = c.getInt(2)
                    height = c.getInt(3)
                    displayName = c.getString(4)
                    bucketDisplayName = c.getString(5)
                    dateAdded = c.getLong(6)
                    mimeType = c.getString(7)
                    size = c.getLong(8)
                    folderPath = File(path).parent ?: ""
                }
            }
        }
        return result
    }

    private fun showFolder(folder: MediaFolder) {
        medias.clear()
        medias.addAll(if (folder == imagePickerViewModel.folders.firstOrNull()) allMedias else allMedias.filter { it.folderName == folder.name })
        viewBinding.folderName.text = folder.name
        adapter?.notifyDataSetChanged()
    }

    /** Picks or unpicks an image; a single-mode picker returns at once. */
    fun toggle(media: ImageMedia) {
        val selected = SelectedMediaHolder.selectedMedia
        if (selected.contains(media)) {
            SelectedMediaHolder.deselectMedia(media)
        } else {
            if (selected.size >= config.maxCount) {
                Toast.makeText(this, "${config.maxCount}", Toast.LENGTH_SHORT).show()
                return
            }
            selected += media
            if (config.singleMode || config.closeOnSelect) {
                finishWithResult()
                return
            }
        }
        adapter?.notifyDataSetChanged()
        updateBottom()
    }

    private fun updateBottom() {
        val n = SelectedMediaHolder.selectedMedia.size
        viewBinding.bottomView.visibility = if (n > 0) View.VISIBLE else View.GONE
        viewBinding.selectDone.text = "($n/${config.maxCount})"
    }

    fun finishWithResult() {
        MediaPickerLauncher.callBack?.onResult(ArrayList(SelectedMediaHolder.selectedMedia))
        finish()
    }

    private inner class GridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.displayMetrics.widthPixels / config.spanCount
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = medias[position]
            val image = holder.itemView as ImageView
            Glide.with(image).load(media.path).into(image)
            val selected = SelectedMediaHolder.selectedMedia.contains(media)
            image.alpha = if (selected) 0.5f else 1f
            image.setBackgroundColor(if (selected) Color.BLUE else Color.TRANSPARENT)
            image.setOnClickListener { toggle(media) }
        }

        override fun getItemCount() = medias.size
    }
}
