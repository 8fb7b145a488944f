/*
 * Starts speech playback for one recognised text region, using either its original text or its
 * translation. A running job is cancelled and awaited first, so state.job holds one playback at a
 * time. The launched job synthesises audio through TtsUploadManager and then plays it with
 * AudioPlayer, wrapping each callback API in a cancellable suspension. It emits ItemChangeState
 * before synthesis, ItemUpdateState before playback and DefaultTransformation at the end or on
 * failure.
 */
package com.norvavel.translate

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public class RegionPlaybackLauncher(
	private val index:        Int,
	private val context:      Context,
	private val state:        CompareResultViewModel,
	private val useTranslation: Boolean,
): suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val existing = state.job
		if (existing != null && existing.isActive) {
			existing.cancel()
			existing.join()
			// Tapping the region that is already playing only stops it
			if (index == state.selectedIndex && useTranslation == state.loaded) return
		}

		// These are recorded before launching so that a later tap can compare against the region
		// and mode now playing.
		state.selectedIndex = index
		state.loaded = useTranslation
		state.job = scope.launch {
			val modeCode = CameraTranslationManager.instance.run {
				if (useTranslation) targetLanguageCode else sourceLanguageCode
			}
			// The code zh-CHS becomes the plain tag zh; every other code passes through unchanged.
			val languageTag = if (modeCode == "zh-CHS") "zh" else modeCode
			val regions = state.cameraTranslation.regions
				?: return@launch
			val region      = regions[index] ?: return@launch
			val textToSpeak = if (useTranslation) region.translation else region.originalText

			state.events.emit(ItemChangeState(index, useTranslation))

			val audioPath = try {
				// Cancelling the job stops speech synthesis through invokeOnCancellation. The
				// isActive checks drop callbacks that arrive after the continuation has already
				// finished.
				suspendCancellableCoroutine<String> { cont ->
					cont.invokeOnCancellation { TtsUploadManager.cancelSpeech() }
					TtsUploadManager.speak(context, languageTag, textToSpeak,
						object : TtsUploadManager.UploadCallback() {
							override fun onStart() {}
							override fun onAudioReady(text: String, path: String) {
								if (!cont.isActive) return
								val v = path ?: run {
									cont.resumeWithException(Exception("null path"))
									return
								}
								cont.resume(v)
							}
							override fun onReset() {
								if (!cont.isActive) return
								cont.resumeWithException(Exception("load error"))
							}
						})
				}
			} catch (e: Exception) {
				// Cancellation caused by a newer tap stays silent; only real load failures show a
				// toast.
				if (e !is CancellationException) ToastUtil.showToastResource(R.string.error_loading)
				state.events.emit(DefaultTransformation.INSTANCE)
				return@launch
			}

			state.events.emit(ItemUpdateState(index, useTranslation))

			try {
				suspendCancellableCoroutine<Unit> { cont ->
					cont.invokeOnCancellation { AudioPlayer.InstanceHolder.instance.stop() }
					AudioPlayer.InstanceHolder.instance.play(context, audioPath,
						object : MediaPlayerController.PlaybackCallback() {
							override fun onReady() {}
							override fun onComplete() {
								if (!cont.isActive) return
								cont.resume(Unit)
							}
							override fun onRelease() {}
							override fun onFail() {
								if (!cont.isActive) return
								cont.resumeWithException(Exception("play error"))
							}
						})
				}
			} catch (e: Exception) {
				if (e !is CancellationException) {
					ToastUtil.showToastResource(R.string.error_loading)
					// On a real playback failure, the synthesised file is also removed from the
					// cache.
					WavFileUtils.deleteCacheFile(context, File(audioPath))
				}
			}
			state.events.emit(DefaultTransformation.INSTANCE)
		}
	}
}
