/*
 * Fills the subscription fragment's header from a user: avatar, display name, VIP text and icon,
 * and the VIP management entry. Login and VIP state come from UserManager, while the displayed
 * texts come from the user's fields. A null user resets the name, the VIP text and the management
 * entry to visitor defaults.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.SubFeatureFragment

class UserInfoBinder(private val fragment: SubFeatureFragment) : Function1<UserInfo?, Unit> {

    override fun invoke(
        userInfo: UserInfo?
    ) {
        userInfo?.apply {
            // The avatar loads only while the fragment has a context; a missing or failing image
            // shows the default avatar.
            val context = fragment.context
            if (context != null) {
                com.bumptech.glide.Glide.with(context).load(avatar)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(fragment.requireBinding().avatarView)
            }
            // Logged-in users see their nickname, or a no-nickname text when it is blank.
            if (UserManager.isLogin()) {
                if (nickName.isNullOrBlank()) {
                    fragment.requireBinding().nameText.text = fragment.getString(R.string.string_no_nickname_str)
                } else {
                    fragment.requireBinding().nameText.text = nickName
                }
            } else {
                if (name.isNullOrBlank()) {
                    fragment.requireBinding().nameText.text = fragment.getString(R.string.string_visitor)
                } else {
                    // A visitor name is cut to its first 5 characters and appended after the
                    // visitor label, so abcdefgh shows as the label followed by _abcde.
                    val stringValue = if (name.length > 5) {
                        name.substring(0, 5)
                    } else {
                        name
                    }
                    fragment.requireBinding().nameText.text =
                        fragment.getString(R.string.string_visitor) + "_" + stringValue
                }
            }
            if (UserManager.isVip()) {
                // -1 means a permanent membership, and a positive timestamp is shown as a
                // yyyy-MM-dd expiry date. Zero or other negative values leave vipText unchanged.
                if (vipExpireTimeTimestamp == -1L) {
                    fragment.requireBinding().vipText.text =
                        fragment.getString(R.string.string_vip_forever)
                } else if (vipExpireTimeTimestamp > 0L) {
                    fragment.requireBinding().vipText.text = fragment.getString(R.string.string_vip_expired,
                        DateFormatCache.format(vipExpireTimeTimestamp, "yyyy-MM-dd"))
                }
                fragment.requireBinding().vipIcon.visibility = View.VISIBLE
            } else {
                fragment.requireBinding().vipIcon.visibility = View.GONE
                fragment.requireBinding().vipText.text =
                    fragment.getString(R.string.string_not_yet_vip)
            }
            // The management entry is visible only to VIP members without a permanent plan; its
            // click listener is attached either way.
            fragment.requireBinding().vipManagerView.visibility =
                if (UserManager.isVip() && !UserManager.isForeverVip()) View.VISIBLE else View.GONE
            fragment.requireBinding()
                .vipManagerView.setOnClickListener(
                    ActionClickListener(fragment, 0)
                )
        } ?: run {
            // This branch leaves the VIP icon and the avatar as they were.
            fragment.requireBinding().nameText.text = fragment.getString(R.string.string_visitor)
            fragment.requireBinding().vipText.text = fragment.getString(R.string.string_not_yet_vip)
            fragment.requireBinding().vipManagerView.visibility = View.GONE
        }
    }
}
