package com.norvavel.translate

/** The settings page's VIP card: the same listener as the Me tab's card (opens the VIP or subscription page from "setting_page"). */
typealias SettingPageClickListener = OpenSettingClickListener
