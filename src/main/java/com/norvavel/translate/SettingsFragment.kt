package com.norvavel.translate

// The profile page (Main page 1) as its click handlers and collectors name it.
typealias SettingsFragment = PersonalCenterFragment
