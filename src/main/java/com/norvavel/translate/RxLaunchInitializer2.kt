package com.norvavel.translate

/**
 * 配置rxLaunchAndRepeatOn的各项回调
 */
class RxLaunchInitializer2(val viewModel: SettingsFragment) :
    (CallbackHolder<Any>) -> Unit {
    override fun invoke(holder: CallbackHolder<Any>) {
        // The unread-count task runs as the request; the other two callbacks get the settings fragment.
        holder.block = holderBlock { UnReadCountTask().fetch() }
        holder.onSuccess = holderCallback(NoticeCountCallback(viewModel))
        holder.onError = holderCallback(SettingsFinishTask(viewModel))
    }
}
