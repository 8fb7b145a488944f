/*
 * Caches device feature checks in nullable fields that are filled on the first query and reused
 * after that, and wraps a Glide image load with a fixed placeholder. It also acts as a converter:
 * one path turns a text entry into its text, with an empty string for null text, and the other
 * passes a byte array through by cast.
 */
package com.norvavel.translate

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.google.android.apps.common.proguard.SideEffectFree
import com.google.android.material.imageview.ShapeableImageView

object ImageLoaderUtils : Converter, TextEntryConverter, Transformer2 {
    @JvmField
    var cachedFlagC: Boolean? = null // Cache for flag C
    @JvmField
    var cachedFlagD: Boolean? = null // Cache for flag D
    @JvmField
    var watchFeatureCache: Boolean? = null
    @JvmField
    var googleCnCache: Boolean? = null

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @SideEffectFree
    fun isWatch(context: Context): Boolean {
        val packageManager = context.packageManager
        if (watchFeatureCache == null) {
            // The package manager is only asked once, and the first answer is kept for all later
            // calls.
            watchFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch")
        } // Else, we will use the cached value.
        return watchFeatureCache!!
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun isGoogleCnDevice(context: Context): Boolean {
        // Non-watch devices, and watches at API N or above, check the cn.google feature; older
        // watches return true without asking.
        if (!isWatch(context) || Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.N
        ) {
            if (googleCnCache == null) {
                val packageManager = context.packageManager
                googleCnCache = packageManager.hasSystemFeature("cn.google")
            }
            // The feature alone isn't enough: at API O through Q the result is false. Example: SDK
            // 28 with the feature gives false, SDK 30 gives true.
            return googleCnCache!! && (Build.VERSION.SDK_INT <
                    Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        } else {
            return true
        }
    }

    @JvmStatic
    fun loadImage(
        imageView: ShapeableImageView,
        url: Any,
        errRes: Int?
    ) {
        Glide.with(imageView.context)
            .load(url)
            .error(errRes) // Shown when loading fails; null clears the error request
            .placeholder(R.drawable.icon_ts_person)
            .into(imageView)
    }

    override fun asText(value: Any?): Any? {
        // The cast throws for null or for any value that isn't a TextEntry.
        return if ((value as ResultData.TextEntry).text == null) {
            ""
        } else {
            value.text
        }
    }

    override fun apply(value: Any?): Any? {
        // Only null or a ByteArray gets through; any other type throws.
        return value as ByteArray? // Return the value as is.
    }
}
