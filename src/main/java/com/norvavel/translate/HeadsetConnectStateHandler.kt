/*
 * Updates the headset fragment's views when the connection changes; the pair carries a connected
 * flag and the device, which may be null. If the fragment's connected flag is set, it sends one
 * analytics event and clears the flag, so later updates send nothing. Every view is reached
 * through the nullable binding, so updates that arrive after the view is gone change nothing.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetConnectFragment

/**
 * Function1<Pair<Boolean, HeadsetDevice?>, Unit>
 * 用于处理耳机连接状态变化并更新 UI
 */

class HeadsetConnectStateHandler(
    private val fragment: HeadsetConnectFragment
) : (Pair<Boolean, HeadsetDevice?>) -> Unit {
    override fun invoke(p1: Pair<Boolean, HeadsetDevice?>) {
        // - 如果 fragment.connected 为 true，先将 connected 设为 false，再上报连接结果
        // - 已连接：deviceNameText 显示设备名称（若无名用默认字符串），隐藏 disconnectedView，根据 LoginHelper.isVip() 显示 vipView 或 nonVipView
        // - 未连接：设置 deviceNameText、显示 disconnectedView、隐藏 vipView/nonVipView

        val fragment = fragment
        if (fragment.connected) {
            // 只上报一次连接结果
            fragment.connected = false
            // The result is p1.first, the connected flag of this update, so a failed attempt
            // reports false.
            TranslationAnalytics.reportEvent("headset_translation_connect", mapOf("result" to p1.first))
        }

        val (connected, device) = p1
        if (connected) {
            // 连接成功，更新 UI
            fragment.binding?.deviceNameText?.let { textView ->
                val name = device?.name
                // A null or empty device name falls back to a string resource.
                val textToSet = if (name.isNullOrEmpty()) fragment.getString(2131820890) else name
                textView.text = textToSet
            }

            fragment.binding?.disconnectedView?.visibility = View.GONE

            // 根据是否 VIP 决定显示哪个视图
            if (LoginHelper.isVip()) {
                // Only one of vipView and nonVipView is made visible here; the other keeps
                // whatever visibility it already had.
                fragment.binding?.vipView?.visibility = View.VISIBLE
            } else {
                fragment.binding?.nonVipView?.visibility = View.VISIBLE
            }
        } else {
            // 未连接或断开
            fragment.binding?.deviceNameText?.setText(fragment.getString(2131820892))
            // When disconnected, both VIP-dependent views are hidden whatever the VIP status.
            fragment.binding?.disconnectedView?.visibility = View.VISIBLE
            fragment.binding?.vipView?.visibility = View.GONE
            fragment.binding?.nonVipView?.visibility = View.GONE
        }
    }
}
