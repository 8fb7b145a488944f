/*
 * Runs a block each time the settings activity is resumed. The block consumes a pending flag, then
 * starts a user info fetch whose callback refreshes the VIP state and the user display.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.base.subscribe.bean.UserInfo
import com.raltevo.simple.module.setting.SettingActivity
import kotlinx.coroutines.CoroutineScope

// 设置页面 repeatOnLifecycle(RESUMED)：恢复时检查待处理标记，并更新 VIP 状态和用户信息
class SettingResumeCollector(private val activity: SettingActivity) {

  suspend fun collect() {
    // repeatOnLifecycle suspends until the activity is destroyed. It restarts the block on each
    // resume and cancels it when the activity falls below RESUMED.
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED, SettingResumeBlock(activity))
  }

  class SettingResumeBlock(private val activity: SettingActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      if (activity.pendingFlag) {
        if (UserManager2.isLoggedIn()) {
          MiscUtils.showToastResourceOffset(R.string.ts_login_suc)
        }
        // The flag is cleared whether or not the user is logged in, so the toast check runs only
        // on the first resume after it is set.
        activity.pendingFlag = false
      }

      // This fetch runs on every resume, not only when the flag was set.
      UserManager2.fetchUserInfo(SettingUserInfoCallback(activity))
    }

    class SettingUserInfoCallback(private val activity: SettingActivity) : Function1<UserInfo?, Unit> {
      override fun invoke(info: UserInfo?) {
        // The fetched info itself is ignored; VIP state is read from UserManager2 when the
        // callback runs.
        val vip = UserManager2.isVip()
        SettingActivity.updateVipState(activity, vip)
        SettingActivity.updateUserInfo(activity)
      }
    }
  }
}
