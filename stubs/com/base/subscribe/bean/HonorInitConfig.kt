// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: Honor billing setup
// that SubConfig may carry.
package com.base.subscribe.bean

data class HonorInitConfig(val appId: String?, val cpId: String?, val callback: Any? = null)
