// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: one VIP feature of its
// pages' feature lists (an icon URL and its text).
package com.base.subscribe.bean

class FeatureInfo(var icon: String? = null, var msg: String? = null)
