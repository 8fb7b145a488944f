// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: one picture of its VIP
// banner (a drawable resource).
package com.base.subscribe.bean

class BannerInfo(var imgRes: Int = 0)
