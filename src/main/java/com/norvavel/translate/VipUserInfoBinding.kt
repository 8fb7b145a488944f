package com.norvavel.translate

// The VIP user page's binding (activity_vip_info): Java names it LayoutBinding.
typealias VipUserInfoBinding = LayoutBinding
