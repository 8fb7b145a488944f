// Stand-in for the com.media.picker image picker (not served): shows one of the images in
// previewMedias full screen, at the intent's "position".
package com.media.picker.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.media.picker.bean.ImageMedia

class PreviewImageMediaActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val previewMedias = ArrayList<ImageMedia>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        setContentView(image)
        previewMedias.getOrNull(intent.getIntExtra("position", 0))?.let {
            Glide.with(this).load(it.path).into(image)
        }
        image.setOnClickListener { finish() }
    }
}
