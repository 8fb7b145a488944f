package com.norvavel.translate

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import com.raltevo.simple.bean.Language

/**
 * 按类型分发执行的任务
 */
class TaskRunnable8(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {
	override fun run() {
		// Kind 0 runs CameraRepository's release listener. Any other kind needs a LanguageSelectViewModel target
		// and a List payload, or the cast throws.
		when (kind) {
			// CameraRepository's own release listener (R8 merged it here); the served class keeps it private.
			0 -> ServedLambdas.call(CameraRepository::class.java, target as CameraRepository, "lambda\$deinit\$1", payload as CameraInternal)
			
			else -> {
				val viewModel = target as LanguageSelectViewModel
				val value = payload as List<Language>
				viewModel.languageStateFlow.value = UiEvent.RecentHistory(value)
			}
		}
	}
}
