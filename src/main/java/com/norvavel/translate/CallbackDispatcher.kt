/*
 * Lets one object act as several unrelated callbacks by casting target differently in each method.
 * Only onActivityResult looks at kind. The other callbacks assume target's type fits the interface
 * they were registered for, and a wrong target fails with ClassCastException.
 */
package com.norvavel.translate

import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.view.CameraController
import androidx.camera.view.RotationProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity
import kotlinx.coroutines.launch

/**
 * 通用回调分发器，按 kind 将回调转发给 target。
 */
class CallbackDispatcher(val target: Any, val kind: Int) : ActivityResultCallback<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, RotationProvider.Listener, EventListener2 {

    /**
     * Kind 0 treats target as a function and gives it the result. Any other kind ignores the
     * result and notifies target as a PermissionFragment.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(result)
            else -> (target as PermissionFragment).onResultReturned()
        }
    }

    /**
     * Target must be a DocumentTranslationHistoryActivity.
     */
    override fun onRefresh(refreshLayout: HistoryCallback) {
        val activity = target as DocumentTranslationHistoryActivity
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            // The first page is loaded only when no history is held yet, but finishRefresh is
            // reached either way, so the refresh indicator is always closed.
            if (viewModel.historyData.value == null) {
                viewModel.loadHistoryPage()
            }
            viewModel.finishRefresh(refreshLayout)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Camera2CameraControl.h(target as Camera2CameraControl, completer)
    }

    override fun onRotationChanged(rotation: Int) {
        CameraController.a(target as CameraController, rotation)
    }
}
