package com.norvavel.translate

/** AdapterHolder (the adapters' binding view holder) under the name LanguageItemCallback uses. */
typealias DataBindingViewHolder = AdapterHolder
