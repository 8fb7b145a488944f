package com.norvavel.translate

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository

/**
 * 按类型分发执行的任务
 */
class TaskRunnable8(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {
	override fun run() {
		// Kind 0 calls CameraRepository.b. Any other kind needs a LanguageSelectViewModel target
		// and a List payload, or the cast throws.
		when (kind) {
			0 -> CameraRepository.b(target as CameraRepository, payload as CameraInternal)
			
			else -> {
				val viewModel = target as LanguageSelectViewModel
				val value = payload as List<LanguageTranslate>
				viewModel.languageStateFlow.value = LanguageSelectState.RecentList(value)
			}
		}
	}
}
