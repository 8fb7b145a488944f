/*
 * While the activity is resumed, fills the profile header from stored user info and the VIP panel
 * from the VIP state. The block restarts on each later resume, and collect() suspends until the
 * lifecycle is destroyed. With no stored info, it shows the not-logged-in name and the default
 * avatar.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.raltevo.simple.module.multiple.VipUserInfoActivity

class VipUserInfoCollector(val activity: VipUserInfoActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.getSimpleClassName()
            UserManager2.getLocalUserInfo()?.let { localUserInfo ->
                if (localUserInfo.nickName.isNullOrBlank()) {
                    activity.binding?.nickNameText?.text =
                        activity.getText(if (UserManager2.isLoggedIn()) R.string.user_name_unset else R.string.not_login)
                } else {
                    activity.binding?.nickNameText?.text = localUserInfo.nickName
                }
                activity.getSimpleClassName()
                activity.binding?.userAvatar?.let { imageView ->
                    ImageLoaderUtils.loadImage(
                        imageView,
                        localUserInfo.avatar.orEmpty(),
                        R.drawable.icon_ts_person
                    )
                }
            } ?: run {
                activity.binding?.nickNameText?.text = activity.getString(R.string.not_login)
                activity.binding?.userAvatar?.let { Glide.with(it).load(R.drawable.default_avatar).into(it) }
            }
            if (UserManager2.isVip()) {
                val vipExpireTimeTimestamp = UserManager.vipExpireTimeTimestamp()
                // Forever VIP takes precedence over the expiry date. A zero or negative timestamp
                // leaves the earlier expiry text unchanged.
                if (UserManager.isForeverVip()) {
                    activity.binding?.expireText?.text = activity.getString(R.string.vip_forever)
                } else if (vipExpireTimeTimestamp > 0L) {
                    activity.binding?.expireText?.text =
                        activity.getString(
                            R.string.vip_expire_days, DateUtils.formatDate(
                                vipExpireTimeTimestamp, "yyyy-MM-dd"
                            )
                        )
                }
                // The VIP view is shown for every VIP, even when no expiry text was set.
                activity.binding?.vipView?.visibility = View.VISIBLE
            } else {
                activity.binding?.expireText?.text = activity.getString(R.string.vip_pay_expire)
                activity.binding?.vipView?.visibility = View.GONE
            }
        }
    }
}
