/*
 * Receives network availability, loss and type-change callbacks on behalf of the text translation
 * fragment; none of the callbacks changes any state.
 */
package com.norvavel.translate

import com.raltevo.simple.utils.NetChangeObserver

class HomeTextNetChangeObserver(private val fragment: HomeTextTranslationFragment) :
    NetChangeObserver.NetworkStateListener {

    override fun onNetworkAvailable(type: NetChangeObserver.NetworkType) {
        type.toString()
        //是否可用
    }

    override fun onNetworkLost() {
        //丢失网络
    }

    override fun onNetworkTypeChanged(type: NetChangeObserver.NetworkType) {
        type.toString()
        //网络切换
    }
}
