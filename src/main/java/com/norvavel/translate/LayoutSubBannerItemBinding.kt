package com.norvavel.translate

/** The banner item's binding under the layout's name, as BannerAdapter names it. */
typealias LayoutSubBannerItemBinding = SubBannerItemBinding
