/*
 * Drives one page of the multi-photo result, indexed into the shared
 * MultiAlbumResultActivity.resultBeans list. onResume translates a bean that has not started
 * loading, or shows the translated image of one that has loaded. translate marks the bean LOADING,
 * registers a Holder of this page in the activity's shared ScopedCache under tag() and launches
 * ImageTranslationJob in that cache's scope. setLoading, refreshView and showTranslateError update
 * the page's views and the bean's state.
 */
package com.raltevo.simple.module.camera.multiple

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.norvavel.translate.BaseBinding2
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.ImageTranslationJob
import com.norvavel.translate.ScopedCache
import com.norvavel.translate.ToastUtil
import com.raltevo.simple.R
import com.raltevo.simple.bean.AlbumTransParam
import com.raltevo.simple.bean.ImageMediaResultBean
import com.raltevo.simple.bean.LoadState
import com.youdao.sdk.app.Language
import com.youdao.sdk.app.LanguageUtils
import kotlinx.coroutines.launch

/**
 * One page of the multi-photo result: shows the image of resultBeans[position], translates it once
 * through ImageTranslationJob and then shows the rendered translation.
 */
class MultiImageItem : Fragment() {

    /** A page waiting for its translation, as MultiAlbumResultActivity.exporter holds it. */
    class Holder(@JvmField val mFrag: MultiImageItem)

    companion object {
        const val DEFAULT_TAG = "multi_image_item"

        /**
         * Only the index travels in the arguments, so a recreated page finds its bean again by
         * index.
         */
        fun newInstance(position: Int) = MultiImageItem().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    var binding: BaseBinding2? = null
    var state = 0
    var cachedBitmap: Bitmap? = null
    var loadedBitmap: Bitmap? = null

    /**
     * Falls back to index 0 when no arguments were set.
     */
    private val position get() = arguments?.getInt("position") ?: 0

    fun currentBean(): ImageMediaResultBean? = MultiAlbumResultActivity.resultBeans.getOrNull(position)

    /** The key of what this page shows: its image in the current language pair. */
    fun tag(): String = tagOrNull() ?: DEFAULT_TAG

    /**
     * Null when the index has no bean or the bean has no image path. The language codes are part
     * of the key, so switching the pair gives the same image a different key, e.g. "/a.jpg-en-zh".
     */
    fun tagOrNull(): String? {
        val path = currentBean()?.mImageMedia?.path ?: return null
        val manager = CameraTranslationManager.instance
        return "$path-${manager.sourceLanguageCode}-${manager.targetLanguageCode}"
    }

    /**
     * Hex of the tag's String.hashCode, so two tags with the same hash share a key; null when
     * tagOrNull is null.
     */
    fun fileKey(): String? = tagOrNull()?.let { Integer.toHexString(it.hashCode()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_multi_album_result_layout, container, false)
        return binding?.root
    }

    /**
     * Runs each time the page comes back into view; beans that are LOADING or have failed are left
     * as they are.
     */
    override fun onResume() {
        super.onResume()
        val bean = currentBean() ?: return
        when (bean.mState) {
            LoadState.NO_START_LOAD -> translate(bean)
            LoadState.LOAD_SUC -> showResultImage(bean)
            else -> {}
        }
    }

    /**
     * Starts translation again whatever the bean's state, e.g. after a failure.
     */
    fun reload() {
        currentBean()?.let { translate(it) }
    }

    private fun translate(bean: ImageMediaResultBean) {
        val media = bean.mImageMedia ?: return
        val activity = activity as? MultiAlbumResultActivity ?: return
        // The first page to translate creates the ScopedCache on the activity's lifecycleScope,
        // and later pages reuse it.
        val exporter = activity.exporter ?: ScopedCache(activity.lifecycleScope).also { activity.exporter = it }
        bean.mState = LoadState.LOADING
        binding?.let { showOriginalImage(it.photoView, bean) }
        setLoading(true)
        val manager = CameraTranslationManager.instance
        // An unknown source code falls back to automatic detection, an unknown target to Chinese,
        // and a missing size to 1080 by 1920.
        val param = AlbumTransParam(
            LanguageUtils.getLangByCode(manager.sourceLanguageCode) ?: Language.AUTO,
            LanguageUtils.getLangByCode(manager.targetLanguageCode) ?: Language.CHINESE,
            media.path.orEmpty(),
            if (media.width > 0) media.width else 1080,
            if (media.height > 0) media.height else 1920,
        )
        val key = tag()
        // Registered under the same key the job gets, replacing any earlier page registered for
        // that image and language pair.
        exporter.cacheMap[key] = Holder(this)
        exporter.scope.launch { ImageTranslationJob(key, this@MultiImageItem, param, exporter).run(this) }
    }

    fun setLoading(loading: Boolean) {
        binding?.loadingView?.let {
            it.visibility = if (loading) View.VISIBLE else View.GONE
            if (loading) it.playAnimation() else it.cancelAnimation()
        }
        binding?.photoView?.alpha = if (loading) 0.5f else 1f
    }

    /** Shows the text panel once the page has its translation. */
    fun refreshView() {
        binding?.copyLayout?.visibility = if (currentBean()?.mTranContent.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun showTranslateError() {
        // LOAD_FAIL keeps onResume from starting the bean again, while reload still does.
        currentBean()?.mState = LoadState.LOAD_FAIL
        setLoading(false)
        ToastUtil.showToastResourceOffset(R.string.google_translation_error)
    }

    fun showOriginalImage(view: ImageView, bean: ImageMediaResultBean) {
        Glide.with(view).load(bean.mImageMedia?.path).into(view)
    }

    private fun showResultImage(bean: ImageMediaResultBean) {
        val photo = binding?.photoView ?: return
        // A non-empty mTargetPath wins; otherwise the translation image is used, and the original
        // image is used when that is null.
        val path = bean.mTargetPath.ifEmpty { bean.mCameraTranslation?.translationImage }
        Glide.with(photo).load(path ?: bean.mImageMedia?.path).into(photo)
        refreshView()
    }
}
