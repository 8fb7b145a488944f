/*
 * Fills a comment row from a VipSingleCommentBean: it sets the nickname and comment text, then
 * loads the avatar into its image view with Glide.
 */
package com.norvavel.translate

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.raltevo.simple.bean.VipSingleCommentBean

class VipCommentBinder : ItemDelegate(R.layout.item_vip_comment_layout) {

    override fun convert(holder: AdapterHolder, item: Any, position: Int) {
        // Any item of another type throws here.
        val bean = item as VipSingleCommentBean
        holder.setText(R.id.mTvNickName, bean.nickname)
        holder.setText(R.id.mTvComment, bean.comment)
        val ivAvatar = holder.getView(R.id.mIvAvatar) as ImageView?
        val avatarRes = bean.avatar
        // If the layout has no avatar view, the image load is skipped.
        if (ivAvatar != null) {
            Glide.with(ivAvatar).load(avatarRes).into(ivAvatar)
        }
    }


}
