/*
 * Immutable bundle of appearance settings for a purchase screen, covering product items, badges,
 * countdown, payment channels, the agree and subscribe buttons, renewal text and the banner.
 */
package com.norvavel.translate

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * Int fields hold raw integer values. The Drawable, ColorStateList and String fields are nullable,
 * so a consumer must handle an unset element. Being a data class, it compares by value and
 * supports copy(), so a variant can change a single field.
 */
data class ProductItemStyle(
    val productItemBackground: Int,
    val productTitleTextColor: ColorStateList?,
    val productDescribeTextColor: ColorStateList?,
    val productOriginalPriceTextColor: ColorStateList?,
    val productPriceTextColor: ColorStateList?,
    val productItemBadge: Drawable?,
    val productItemBadgeTextColor: ColorStateList?,
    val productItemBadgeGravity: Int,
    val productItemBadgeRightShow: Boolean,
    val productItemBadgeRightLottie: String?,
    val countdownBackground: Drawable?,
    val countdownTextColor: ColorStateList?,

    val payChannelBackground: Int,
    val payChannelTextColor: ColorStateList?,
    val payChannelButton: Int,
    val payChannelAliIcon: Drawable?,
    val payChannelWeChatIcon: Drawable?,
    val agreeButton: Drawable?,
    val subButtonLottie: String?,
    val subButtonBadge: Drawable?,
    val subButtonBadgeTextColor: Int,
    val renewalTextColor: Int,
    val bannerBadge: Drawable?,
    val bannerTextColor: Int,
    val bannerIndicatorColor: Int,
    val bannerIndicatorSelectColor: Int,
    val payChannelHuaWeiIcon: Drawable?,
    val payChannelHonorIcon: Drawable?,
)
