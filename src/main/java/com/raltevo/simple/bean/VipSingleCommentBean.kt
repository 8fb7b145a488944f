/*
 * Holds a reviewer nickname, avatar drawable id and comment, and supplies three fixed sample
 * reviews.
 */
package com.raltevo.simple.bean

import androidx.annotation.DrawableRes
import com.norvavel.translate.StringUtils3.getString
import com.raltevo.simple.R

data class VipSingleCommentBean(
    val nickname: String,
    @param:DrawableRes
    val avatar: Int,
    val comment: String
) {
    /**
     * The list lives in the companion, so each getString call runs once, at class initialization,
     * and later reads reuse those strings.
     */
    companion object {
        /**
         * Fixed sample reviews shown on the VIP page.
         */
        val list = listOf(
            VipSingleCommentBean(
                nickname = getString(R.string.ts_multiple_miss_one),
                avatar = R.drawable.vip_h1,
                comment = getString(R.string.ts_multiple_miss_one_info)
            ),
            VipSingleCommentBean(
                nickname = getString(R.string.ts_multiple_miss_two),
                avatar = R.drawable.vip_h3,
                comment = getString(R.string.ts_multiple_miss_two_info)
            ),
            VipSingleCommentBean(
                nickname = getString(R.string.ts_multiple_miss_three),
                avatar = R.drawable.vip_h2,
                comment = getString(R.string.ts_multiple_miss_three_info)
            )
        )
    }
}
