/*
 * Shows a list of TranslateRegion rows, each with original and translated text plus a Lottie speak
 * button for each side. A tap on either button goes out through the binding callback with the row
 * position and whether the translation side was tapped. Each button's animation is chosen from
 * playState; a notify carrying a Boolean payload redraws only that button's icon without rebinding
 * the texts. Lottie JSON is read from assets once per file name and kept in assetCache.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.raltevo.simple.module.camera.TranslateRegion

class TranslateRegionAdapter : RecyclerView.Adapter<TranslateRegionAdapter.TranslateViewHolder>() {

    class TranslateViewHolder(val binding: ItemTranslateBinding2) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Replaced as a whole by setRegions, which notifies the adapter; getItemCount and the full
     * bind read it directly.
     */
    val regions = arrayListOf<TranslateRegion>()

    /**
     * DefaultTransformation puts every button back to the still icon; ItemChangeState and
     * ItemUpdateState animate just the one button matching their position and side.
     */
    var playState: PlayState = DefaultTransformation.INSTANCE

    /**
     * When false, the full bind hides the original text and its speak button; a change shows only
     * after rows are rebound.
     */
    var showOriginal = true
    val assetCache = mutableMapOf<String, String>()

    /**
     * Gets the adapter position and true for the translation button, false for the original one.
     */
    var binding: ((position: Int, translation: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslateViewHolder {
        return TranslateViewHolder(ItemTranslateBinding2.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.originalSpeak.setOnClickListener {
                // The position is read at click time, so it follows later moves; during removal it
                // can be NO_POSITION (-1), which is passed on unchecked.
                this@TranslateRegionAdapter.binding?.let { it(bindingAdapterPosition, false) }
            }
            binding.translationSpeak.setOnClickListener {
                this@TranslateRegionAdapter.binding?.let { it(bindingAdapterPosition, true) }
            }
        }
    }

    /**
     * Stops both animations when a row leaves the window, so a looping animation does not keep
     * running off screen.
     */
    override fun onViewDetachedFromWindow(holder: TranslateViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.binding.originalSpeak.cancelAnimation()
        holder.binding.translationSpeak.cancelAnimation()
    }

    override fun onBindViewHolder(holder: TranslateViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind; any other payload type is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload is Boolean) {
                    updatePlayState(holder, position, payload)
                }
            }
        }
    }

    fun loadLottieAsset(view: LottieAnimationView, assetFileName: String) {
        val assetContent = assetCache.getOrPut(assetFileName) {
            view.context.assets.open(assetFileName).bufferedReader().use { it.readText() }
        }
        // If parsing fails the value is null, and the view keeps its previous composition and
        // repeat settings.
        val composition = LottieCompositionFactory.fromJsonStringSync(assetContent, assetFileName).value ?: return
        view.setComposition(composition)
        view.repeatMode = LottieDrawable.RESTART
        view.repeatCount = LottieDrawable.INFINITE
    }

    fun updatePlayState(holder: TranslateViewHolder, position: Int, translation: Boolean) {
        val view = if (translation) holder.binding.translationSpeak else holder.binding.originalSpeak
        when (playState) {
            is DefaultTransformation -> {
                view.cancelAnimation()
                loadLottieAsset(view, "ts_lottie_home_play.json")
                // Progress 1f shows the last frame as a still icon; clearing the tag lets a later
                // active state load and play again.
                view.progress = 1f
                view.tag = null
            }
            is ItemChangeState -> {
                val change = playState as ItemChangeState
                if (change.position == position && change.translation == translation) {
                    // The tag records which animation is already running, so repeated binds in the
                    // same state do not restart it. Example: two rebinds with ItemChangeState at
                    // position 3, translation true, start the loading animation only on the first.
                    if (view.tag != "ts_lottie_tts_loading.json") {
                        loadLottieAsset(view, "ts_lottie_tts_loading.json")
                        view.tag = "ts_lottie_tts_loading.json"
                        view.playAnimation()
                    }
                } else {
                    view.cancelAnimation()
                    loadLottieAsset(view, "ts_lottie_home_play.json")
                    view.progress = 1f
                    view.tag = null
                }
            }
            is ItemUpdateState -> {
                val update = playState as ItemUpdateState
                if (update.position == position && update.translation == translation) {
                    if (view.tag != "ts_lottie_home_play.json") {
                        loadLottieAsset(view, "ts_lottie_home_play.json")
                        view.tag = "ts_lottie_home_play.json"
                        view.playAnimation()
                    }
                } else {
                    view.cancelAnimation()
                    loadLottieAsset(view, "ts_lottie_home_play.json")
                    view.progress = 1f
                    view.tag = null
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TranslateViewHolder, position: Int) {
        val region = regions[position]
        holder.binding.originalText.text = region.originalText
        holder.binding.translationText.text = region.translation

        // Both buttons are set on every full bind, so a recycled view drops any animation left
        // over from its previous row.
        updatePlayState(holder, position, false)
        updatePlayState(holder, position, true)

        holder.binding.originalText.visibility = if (showOriginal) View.VISIBLE else View.GONE
        holder.binding.originalSpeak.visibility = if (showOriginal) View.VISIBLE else View.GONE
    }

    fun setRegions(list: List<TranslateRegion>) {
        regions.clear()
        regions.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return regions.size
    }
}
