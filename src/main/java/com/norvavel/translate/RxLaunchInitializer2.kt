package com.norvavel.translate

/**
 * 配置rxLaunchAndRepeatOn的各项回调
 */
class RxLaunchInitializer2(val viewModel: SettingsFragment) :
    (CallbackHolder) -> Unit {
    override fun invoke(holder: CallbackHolder) {
        // The unread-count task gets null; the other two tasks get the settings fragment.
        holder.runnable2 = UnReadCountTask(null)
        holder.runnable = SettingsCollectTask(viewModel)
        holder.runnable3 = SettingsFinishTask(viewModel)
    }
}
