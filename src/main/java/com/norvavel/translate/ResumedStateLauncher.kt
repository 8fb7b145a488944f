/*
 * Collects the activity view model's integer status flow only while the activity is resumed, and
 * turns each emitted code into a toast or a navigation. repeatOnLifecycle starts a fresh
 * ObserveModelStatusJob each time the activity reaches RESUMED and cancels it when the activity
 * drops below that state. Because of this, run suspends until the lifecycle is destroyed and must
 * be called from a lifecycle-bound coroutine.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 `EditResultActivity` 在 Resumed 状态下收集模型状态事件并弹 Toast / 跳 VIP 的 launcher。
 */
class ResumedStateLauncher(private val activity: EditResultActivity) {
    suspend fun run() {
        // Each pass through RESUMED starts a new collection, so status values already emitted may
        // be seen again if statusFlow replays them.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ObserveModelStatusJob(activity).run()
        }
    }

    class ObserveModelStatusJob(private val activity: EditResultActivity) {
        suspend fun run() {
            // Every emitted status value is passed to emit on this collector, one at a time, in
            // emission order.
            activity.viewModel.statusFlow.collect(ModelStatusEventCollector(activity))
        }

        class ModelStatusEventCollector(private val activity: EditResultActivity) :
            FlowCollector<Int> {

            override suspend fun emit(value: Int) {
                // Only -3, -2, -1 and 1 have branches, and there is no else, so any other code
                // such as 0 or 2 is ignored silently.
                when (value) {
                    -3 -> {
                        VipHelper.startVipOrSubActivity(activity, "camera_translator")
                    }

                    -2 -> {
                        ToastUtil.showToastResourceOffset(R.string.check_local_model_network)
                    }

                    -1 -> {
                        ToastUtil.showToastResourceOffset(R.string.wrong)
                    }

                    1 -> {
                        // The remaining free count is read when status 1 arrives and is formatted
                        // into the string resource at that moment.
                        val toastText =
                            activity.getString(
                                R.string.free_translate_remaining_count,
                                TextLanguageManager.getInstance().getRemainingFreeCount()
                            )
                        ToastUtil.showToastOffset(toastText)
                    }
                }
            }
        }
    }
}
