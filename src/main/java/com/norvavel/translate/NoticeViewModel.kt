/*
 * Holds the paged message-center list and publishes its display state through _state. loadMessages
 * first checks connectivity. When offline, it emits an error or list event right away. Otherwise
 * it launches FetchMessages in viewModelScope and routes the result to OnFetchSuccess or
 * OnFetchError. Both callbacks append to or read the shared messages list and pass that same list
 * object in every event. Page 1 is handled as the first load and later pages as appends.
 */
package com.norvavel.translate

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * @explain 消息中心数据
 */
class NoticeViewModel : ViewModel() {

    /**
     * 页码
     */
    var page: Int = 1

    /**
     * Accumulates fetched pages in request order, and each event carries this same instance.
     */
    val messages = arrayListOf<PushMessage>()

    /**
     * Null until the first load completes, fails or is refused offline.
     */
    val _state = MutableStateFlow<MessageListEvent?>(null)

    /**
     * 数据获取
     */
    fun loadMessages(page: Int) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtil.showToastResourceOffset(R.string.net_work_error)
            // Offline on the first page shows the error view. On later pages it keeps the current
            // list and passes false as the second argument.
            if (page == 1) {
                _state.value = MessageListEvent.ShowErrorEvent(messages)
            } else {
                _state.value = MessageListEvent.ShowMsgListEvent(messages, false)
            }
            return
        }
        /**
         * 数据获取
         */
        viewModelScope.rxLaunch<List<PushMessage>?> {
            block = FetchMessages(page)
            onSuccess = OnFetchSuccess(page, this@NoticeViewModel)
            onError = OnFetchError(page, this@NoticeViewModel)
        }
    }

    /**
     * 获取消息列表
     */
    private class FetchMessages(private val page: Int) : suspend () -> List<PushMessage>? {
        override suspend fun invoke(): List<PushMessage>? {
            // Requests a page size of 10, and the size-under-10 checks in OnFetchSuccess depend on
            // this value.
            return PayPush.getMessageList(page, 10)
        }
    }

    /**
     * 获取消息成功
     */
    private class OnFetchSuccess(private val page: Int, private val vm: NoticeViewModel) : (List<PushMessage>?) -> Unit {
        override fun invoke(it: List<PushMessage>?) {
            "onSuccess".d(tag = "NoticeVM")
            if (page == 1) {
                // A null result counts as no items.
                if (it != null) {
                    vm.messages.addAll(it)
                }
                // On the first page, for example, 7 items give ShowMsgListEvent(messages, true),
                // 10 items give false, and none give ShowEmptyEvent.
                if (vm.messages.isEmpty()) {
                    vm._state.value = MessageListEvent.ShowEmptyEvent(vm.messages)//显示为空
                } else {
                    vm._state.value = MessageListEvent.ShowMsgListEvent(vm.messages, vm.messages.size < 10)
                }
            } else {
                // Null becomes an empty list so the size checks work.
                val msgList = arrayListOf<PushMessage>().apply { if (it != null) addAll(it) }
                vm.messages.addAll(msgList)
                // Later pages are judged by this page's size only. An empty page or 4 items give
                // true, while 10 items give false.
                if (msgList.isEmpty()) {
                    vm._state.value = MessageListEvent.ShowMsgListEvent(vm.messages, true)
                } else {
                    vm._state.value = MessageListEvent.ShowMsgListEvent(vm.messages, msgList.size < 10)
                }
            }
        }
    }

    /**
     * 获取消息失败
     */
    private class OnFetchError(private val page: Int, private val vm: NoticeViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            "loadMessage Failed t = ${throwable.message}".d(tag = "NoticeVM")
            ToastUtil.showToastResourceOffset(R.string.net_work_error)
            // A failed first load shows the error view only if nothing was loaded before.
            // Otherwise, and on any later page, the current list is kept with false.
            if (page == 1) {
                if (vm.messages.isEmpty()) {
                    vm._state.value = MessageListEvent.ShowErrorEvent(vm.messages)
                } else {
                    vm._state.value = MessageListEvent.ShowMsgListEvent(vm.messages, false)
                }
            } else {
                vm._state.value = MessageListEvent.ShowMsgListEvent(vm.messages, false)
            }
        }
    }
}
