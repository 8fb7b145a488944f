// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: a product's extra settings
// (countdown interval, button text...): the app's own copy of that bean, SkuDetailExternal.
package com.base.subscribe.bean

typealias SkuExternal = com.raltevo.simple.bean.sub.SkuDetailExternal
